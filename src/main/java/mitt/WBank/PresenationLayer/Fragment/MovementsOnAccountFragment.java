/*
 * Shows an account-statement screen where the user picks a date range and a transaction type, then
 * asks the presenter for records now, by email, or for the last movements. The type buttons store
 * the chosen type in actionType and actionTypeName and restyle their button group. onCreateView
 * wires the views, the top sheet, the injected presenter and a FormView callback, in that order.
 * The presenter answers through that callback, which swaps a child fragment into
 * R.id.load_fragment, fills the filter summary and collapses the top sheet. The hosting activity
 * must implement both ScreenView and CountListener, because it is cast to each.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mitt.WBank.ApplicationLayer.view.form.FormView;
import mitt.WBank.ApplicationLayer.view.form.FormPresenter;
import mitt.WBank.ApplicationLayer.model.StatementEntry;
import mitt.WBank.PresenationLayer.Dialogs.AddEmailDialog;
import mitt.WBank.PresenationLayer.TopSheetBehavior;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.utils.FragmentUtils;
import mitt.WBank.R;
import mitt.WBank.binding.MovementsOnAccountController;

public class MovementsOnAccountFragment extends BaseFragment {

    /**
     * Static, so the value is shared by every instance and kept after the arguments are cleared; a
     * later instance created without arguments reuses the last account type read.
     */
    static String typeAccount;
    CountListener titleHost;
    FormPresenter presenter;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.dateLinear)
    LinearLayout mDateLayout;
    RotateLoading rotateLoading;
    @BindView(R.id.top_sheet)
    View mTopSheet;
    @BindView(R.id.action_type)
    TextView mActionTypeTextView;
    @BindView(R.id.to_date)
    TextView mToDateTextView;
    @BindView(R.id.from_date)
    TextView mFromDateTextView;
    @BindView(R.id.img_up_down)
    ImageView mUpAndDownImageView;
    @BindView(R.id.hide_filter)
    CardView mSildeFilter;
    @BindView(R.id.show_filter)
    CardView mShowFilter;
    @BindView(R.id.show_filter_last_movement)
    CardView mShowFilterLastMovement;
    @BindView(R.id.message_empty)
    TextView mMessageEmpty;
    /**
     * peekHeight is filled in setupTopSheet. actionType is 0, 1 or 2 as set by the all, deposit
     * and withdraw handlers, and its default of 0 matches the default label in actionTypeName.
     */
    int peekHeight, actionType = 0;
    String actionTypeName = "الكل";
    List<StatementEntry> movements;
    Animation shakeAnimation;

    @BindView(R.id.requset_on_email)
    Button requsetOnEmailBtn;

    @BindView(R.id.show_date_from)
    EditText edtDateFrom;
    @BindView(R.id.show_date_to)
    EditText edtDateTo;
    @BindView(R.id.withdraw)
    Button mwithdrawButton;
    @BindView(R.id.all)
    Button mallButton;
    @BindView(R.id.Deposit)
    Button mDepositButton;
    @BindView(R.id.requset_now)
    Button mRequsetnowButon;
    @BindView(R.id.requset_the_last_movment)
    Button mrequset_the_last_movmentButton;

    /**
     * Stays false until the first presenter result reaches showFilterSummary. While false, the top
     * sheet is forced back to state 3 and the show and hide filter clicks do nothing.
     */
    boolean filterEnabled = false;
    private Activity activity;
    private TopSheetBehavior topSheetBehavior;
    private AddEmailDialog addEmailDialog;
    private ScreenView callbacks;

    private int currentYear, currentMonth, currentDay;
    private FragmentManager fragmentManager;
    private SweetAlertDialog sweetAlertDialog;

    public MovementsOnAccountFragment() {

    }

    public static MovementsOnAccountFragment newInstance() {
        return new MovementsOnAccountFragment();
    }

    /**
     * Below API 16 (JELLY_BEAN) the deprecated setBackgroundDrawable is used, because
     * setBackground only exists from that level on. The selected button gets custom_circle_button
     * with white text; the others get the outline drawable with grey text (isGrey true).
     */
    private void setButtonStyle(Button b, int resourceID, boolean isGrey) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
            b.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), resourceID));
        } else {
            b.setBackground(ContextCompat.getDrawable(getActivity(), resourceID));
        }
        int grey;
        if (isGrey)
            grey = getActivity().getResources().getColor(R.color.colorGray);
        else
            grey = getActivity().getResources().getColor(R.color.white);
        b.setTextColor(grey);
    }

    private void showSlideFilter() {
        mSildeFilter.setVisibility(View.VISIBLE);

    }

    /**
     * Reapplies the peek height before requesting state 4, so the collapsed sheet keeps the
     * activity_vertical_margin strip visible; showFilterSummary, hideFilter and the sheet listener
     * all come through here.
     */
    private void collapseFilter() {

        mShowFilter.getVisibility();
        topSheetBehavior.setPeekHeight(peekHeight);

        topSheetBehavior.setState(4);

    }

    /**
     * Makes the hide-filter card visible before requesting state 3, so the card is already shown
     * when the sheet opens.
     */
    private void expandFilter() {
        showSlideFilter();
        topSheetBehavior.setState(3);
    }

    /**
     * Registers an anonymous FormView; each of its methods is one way the presenter reports the
     * outcome of a request back to this screen and the host activity.
     */
    private void setupPresenterCallback() {
        presenter.attachView(new FormView() {

            @Override
            public void showConfirm() {
                // Refreshes the host, then opens an AddEmailDialog. When an email is confirmed
                // there, that dialog's spinner is stopped and a warning dialog shows the address
                // for a second confirmation.
                callbacks.refresh();
                addEmailDialog = AddEmailDialog.create(getActivity());
                addEmailDialog.setActivity(getActivity());
                addEmailDialog.setListener(new AddEmailDialog.EmailConfirmListener() {
                    @Override
                    public void onConfirm(String email, RotateLoading rotateLoading) {

                        rotateLoading.stop();

                        sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                        sweetAlertDialog.setTitleText("رسالة تاكيد");
                        sweetAlertDialog.setContentText("سيتم اضافة بريدك الاكتروني  \n "
                                + email);
                        sweetAlertDialog.setConfirmText("موافق");
                        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {

                                // Dismisses both dialogs, then replaces R.id.frame with
                                // SettingsEmailFragment, passing the address under the key
                                // "EMAIL"; the back stack entry lets Back return to this screen.
                                addEmailDialog.dismissDialog();
                                sweetAlertDialog.dismiss();
                                SettingsEmailFragment mSettingsEmailFragment = SettingsEmailFragment.newInstance();
                                Bundle mBundle = new Bundle();
                                mBundle.putString("EMAIL", email);
                                mSettingsEmailFragment.setArguments(mBundle);
                                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                                transaction.replace(R.id.frame, mSettingsEmailFragment)
                                        .addToBackStack((String) null)
                                        .commit();
                            }
                        });
                        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                            }
                        });
                        sweetAlertDialog.setCancelText("الغاء");
                        // Applies the asset font fonts/artfont.otf to the title, content and
                        // confirm button once the dialog is shown.
                        sweetAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                TextView title = (TextView) sweetAlertDialog.findViewById(R.id.title_text);
                                TextView content_text = (TextView) sweetAlertDialog.findViewById(R.id.content_text);
                                Button confirm = (Button) sweetAlertDialog.findViewById(R.id.confirm_button);
                                Typeface type = Typeface.createFromAsset(getActivity()
                                        .getAssets(), "fonts/artfont.otf");
                                title.setTypeface(type);
                                content_text.setTypeface(type);
                                confirm.setTypeface(type);
                            }
                        });
                        showDialog(sweetAlertDialog);

                    }

                });
                addEmailDialog.showDialog();


            }

            @Override
            public void showSuccess() {
                // With no spinner active the host is refreshed; otherwise the reference is dropped
                // without calling stop on it. resetView runs in both cases.
                if (rotateLoading == null) {
                    callbacks.refresh();

                } else {
                    rotateLoading = null;

                }
                callbacks.resetView();
            }

            @Override
            public void showMessage(String note, int type) {
                // Shows the presenter's note text, loads ShowMessageFragment with a fixed message
                // and the no_item raw resource into load_fragment, then updates the summary for
                // the given type.
                mMessageEmpty.setVisibility(View.VISIBLE);
                mMessageEmpty.setText(note);
                FragmentUtils.replaceFragment(new ShowMessageFragment("لا توجد اي عمليات", R.raw.no_item), getFragmentManager(), R.id.load_fragment);
                showFilterSummary(type);
            }

            @Override
            public void showRecords(List<StatementEntry> movements, int actionType) {
                // The list is kept and cast to ArrayList for DisplayMovementOnAccountFragment, so
                // the presenter must pass an ArrayList or the cast throws ClassCastException.
                MovementsOnAccountFragment.this.movements = movements;
                mMessageEmpty.setVisibility(View.GONE);
                showFilterSummary(actionType);
                FragmentUtils.replaceFragment(new DisplayMovementOnAccountFragment((ArrayList<StatementEntry>) movements), getFragmentManager(), R.id.load_fragment);

            }

            @Override
            public void showItems(List<String> patterns) {
                // Unlike onErrorCodes and onMessages, this path also dismisses addEmailDialog when
                // a spinner is active, then has the host remove the given patterns.
                stopLoadingAndCloseDialog();
                callbacks.removeItems(patterns);


            }

            @Override
            public void onErrorCodes(List<Integer> card) {
                stopLoading();
                // The integer codes are turned into strings by the host's formatIndices before
                // being saved.
                callbacks.saveItems(callbacks.formatIndices(card));

            }

            @Override
            public void showTransfers(List<String> cards) {

                // Only the first string reaches the snackbar, so an empty list throws
                // IndexOutOfBoundsException. The date row is then shaken to draw attention to it.
                callbacks.refresh();
                callbacks.showSnackbar(cards.get(0), mCoordinatorLayout);
                mDateLayout.startAnimation(shakeAnimation);

            }

            @Override
            public void onMessages(List<String> patterns) {
                stopLoading();
                callbacks.saveItems(patterns);
            }
        });

    }

    /**
     * Same as stopLoading, except that with a spinner active it also dismisses addEmailDialog,
     * which must therefore be set whenever rotateLoading is non-null.
     */
    private void stopLoadingAndCloseDialog() {
        if (rotateLoading == null) {
            callbacks.refresh();
        } else {
            rotateLoading.stop();
            rotateLoading = null;
            addEmailDialog.dismiss();
        }
    }

    private void stopLoading() {
        if (rotateLoading == null) {
            callbacks.refresh();
        } else {
            rotateLoading.stop();
            rotateLoading = null;
        }
    }

    private void setupViews() {

    }

    // Injects the presenter into this fragment
    private void inject() {
        MovementsOnAccountController.getInstance().inject(this, isProductionBuild());
    }

    /**
     * The sheet starts in state 3. Until filterEnabled becomes true, any state change is pushed
     * back to 3, so the user cannot collapse the filter before a first result arrives.
     */
    private void setupTopSheet() {
        peekHeight = getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin);
        topSheetBehavior = TopSheetBehavior.from(mTopSheet);
        topSheetBehavior.setState(3);
        topSheetBehavior.setBottomSheetCallback(new TopSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (filterEnabled) {
                    handleTopSheetState(newState);
                } else {
                    topSheetBehavior.setState(3);
                }

            }

            @Override
            public void onSlide(View view, float v) {

            }
        });
    }

    /**
     * State 4 goes through collapseFilter, which reapplies the peek height; state 3 only reveals
     * the hide card. Any other state is ignored.
     */
    private void handleTopSheetState(int newState) {
        if (newState == 4) {
            collapseFilter();
        } else if (newState == 3) {
            showSlideFilter();
        }
    }

    /**
     * Enables the filter sheet. For type 1, the current label and the raw text of both date fields
     * are copied into the summary card; for any other value the label is reset and the
     * last-movement card is shown instead. Example: after depositClick the presenter reports type
     * 1, and mActionTypeTextView shows the deposit label with the chosen range. The sheet is then
     * collapsed.
     */
    private void showFilterSummary(int actionType) {
        filterEnabled = true;
        if (actionType == 1) {
            mActionTypeTextView.setText(actionTypeName);
            mToDateTextView.setText(edtDateTo.getText().toString());
            mFromDateTextView.setText(edtDateFrom.getText().toString());
            mShowFilter.setVisibility(View.VISIBLE);
            mShowFilterLastMovement.setVisibility(View.GONE);

        } else {
            mActionTypeTextView.setText("الكل");
            mShowFilter.setVisibility(View.GONE);
            mShowFilterLastMovement.setVisibility(View.VISIBLE
            );
        }


        callbacks.refresh();
        collapseFilter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fargment_movements_on_account, container, false);
        // Binding must happen first, because every later step uses the bound fields.
        super.bindViews(v);
        // Both casts throw ClassCastException if the host activity does not implement ScreenView
        // and CountListener.
        callbacks = (ScreenView) getActivity();
        titleHost = (CountListener) getActivity();
        titleHost.removeAt(R.string.title_account_statement);
        // Not focusable, so a tap opens the date picker through the click handlers instead of the
        // keyboard.
        edtDateFrom.setFocusable(false);
        edtDateTo.setFocusable(false);
        shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        mMessageEmpty.setVisibility(View.GONE);
        // Arguments are read once and then cleared, so only the first creation reads TypeAccount;
        // the static typeAccount keeps the value after that.
        if (getArguments() != null) {
            typeAccount = getArguments().getString("TypeAccount");
            setArguments(null);
        }
        // Electronic accounts get no email request button.
        if ("ElectronicAccount".equals(typeAccount)) {
            requsetOnEmailBtn.setVisibility(View.GONE);
        }
        setLoading(false);
        setupViews();
        setupTopSheet();
        // inject must run before setupPresenterCallback, which calls presenter.attachView.
        inject();
        setupPresenterCallback();
        return v;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Any exception thrown by show is swallowed, so a failed show leaves no dialog instead of
     * crashing.
     */
    public void showDialog(SweetAlertDialog sDialog) {
        try {
            sDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Only records the choice (type 0) and restyles the buttons; nothing is requested until one of
     * the request buttons is pressed.
     */
    @OnClick(R.id.all)
    public void allButtonClick(View view) {
        setButtonStyle(mwithdrawButton, R.drawable.movement_button_outline, true);
        setButtonStyle(mallButton, R.drawable.custom_circle_button, false);
        setButtonStyle(mDepositButton, R.drawable.movement_button_outline, true);
        actionType = 0;
        actionTypeName = "الكل";
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @OnClick(R.id.Deposit)
    public void depositClick(View view) {
        setButtonStyle(mwithdrawButton, R.drawable.movement_button_outline, true);
        setButtonStyle(mwithdrawButton, R.drawable.movement_button_outline, true);
        setButtonStyle(mallButton, R.drawable.movement_button_outline, true);
        setButtonStyle(mDepositButton, R.drawable.custom_circle_button, false);
        actionType = 1;
        actionTypeName = "ايداع";


    }

    /**
     * Ignored until the first result has enabled the filter.
     */
    @OnClick(R.id.hide_filter)
    public void hideFilter(View view) {
        if (filterEnabled) {
            collapseFilter();

        }
    }

    /**
     * Opens a picker set to today's date and writes year-month-day into edtDateFrom. The month is
     * moved from zero-based to one-based and nothing is zero-padded: year y, monthOfYear 2 and
     * dayOfMonth 5 give "y-3-5".
     */
    @OnClick(R.id.show_date_from)
    public void onClickDateFrom(final View view) {

        final Calendar c = Calendar.getInstance();
        currentYear = c.get(Calendar.YEAR); // current year
        currentMonth = c.get(Calendar.MONTH); // current month
        currentDay = c.get(Calendar.DAY_OF_MONTH); // current day

        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        edtDateFrom.setText(year + "-" + (monthOfYear + 1)
                                + "-" + dayOfMonth);
                    }

                }, currentYear, currentMonth, currentDay);
        datePickerDialog.show();
    }

    /**
     * Same as onClickDateFrom, but writes the chosen date into edtDateTo in the same unpadded
     * format.
     */
    @OnClick(R.id.show_date_to)
    public void onClickDateTo(final View view) {

        final Calendar c = Calendar.getInstance();
        currentYear = c.get(Calendar.YEAR); // current year
        currentMonth = c.get(Calendar.MONTH); // current month
        currentDay = c.get(Calendar.DAY_OF_MONTH); // current day

        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        edtDateTo.setText(year + "-" + (monthOfYear + 1)
                                + "-" + dayOfMonth);
                    }

                }, currentYear, currentMonth, currentDay);
        datePickerDialog.show();
    }

    /**
     * Highlights this button, shows a wait status, then calls submitNew with the raw date texts,
     * actionType, both date fields and typeAccount; the outcome returns through the FormView
     * callback.
     */
    @OnClick(R.id.requset_now)
    public void requsetNow(View view) {
        setButtonStyle(mRequsetnowButon, R.drawable.custom_circle_button, false);
        setButtonStyle(mrequset_the_last_movmentButton, R.drawable.movement_button_outline, true);
        setButtonStyle(requsetOnEmailBtn, R.drawable.movement_button_outline, true);
        callbacks.setStatus("يرجي الانتظار قليلا", true);
        presenter.submitNew(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), actionType, edtDateFrom, edtDateTo, typeAccount);

    }

    /**
     * Same inputs as requsetNow, but sent through submitEdit.
     */
    @OnClick(R.id.requset_on_email)
    public void requsetOnEmail(View view) {
        setButtonStyle(mRequsetnowButon, R.drawable.movement_button_outline, true);
        setButtonStyle(mrequset_the_last_movmentButton, R.drawable.movement_button_outline, true);
        setButtonStyle(requsetOnEmailBtn, R.drawable.custom_circle_button, false);
        callbacks.setStatus("يرجي الانتظار قليلا", true);
        presenter.submitEdit(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), actionType, edtDateFrom, edtDateTo, typeAccount);

    }

    /**
     * Only typeAccount is sent; the dates and the selected type are not used on this path.
     */
    @OnClick(R.id.requset_the_last_movment)
    public void requsetTheLastMovment(View view) {
        setButtonStyle(mRequsetnowButon, R.drawable.movement_button_outline, true);
        setButtonStyle(mrequset_the_last_movmentButton, R.drawable.custom_circle_button, false);
        setButtonStyle(requsetOnEmailBtn, R.drawable.movement_button_outline, true);
        callbacks.setStatus("يرجي الانتظار قليلا", true);
        presenter.sendDirect(typeAccount);


    }

    /**
     * Expands the sheet only once a result has enabled the filter.
     */
    @OnClick(R.id.show_filter)
    public void showFilter(View view) {
        if (filterEnabled) {
            expandFilter();
        }

    }

    /**
     * Same rule as showFilter, for the card shown after a last-movements result.
     */
    @OnClick(R.id.show_filter_last_movement)
    public void showFilterLastMovement(View view) {
        if (filterEnabled) {
            expandFilter();
        }
    }

    /**
     * Selects type 2 with the withdraw label and highlights only this button.
     */
    @OnClick(R.id.withdraw)
    public void withdrawClick(View view) {
        setButtonStyle(mwithdrawButton, R.drawable.custom_circle_button, false);
        setButtonStyle(mallButton, R.drawable.movement_button_outline, true);
        setButtonStyle(mDepositButton, R.drawable.movement_button_outline, true);
        actionType = 2;
        actionTypeName = "سحب";
    }

}
