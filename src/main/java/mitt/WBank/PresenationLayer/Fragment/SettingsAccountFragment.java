/*
 * Shows the account settings list and runs the email change flow through a VerificationContract
 * presenter. The hosting activity serves as title bar (CountListener) and status display
 * (ScreenView). Tapping the first list option asks the presenter for a code. showVerified opens
 * ChangeEmailDialog, whose confirmation stores both addresses and shows a confirm alert, and
 * confirming that alert calls verify. showMessage then closes the dialog and opens
 * SettingsEmailFragment with the addresses, while the second option opens the change password
 * screen. When reopened with arguments, onCreateView reports whether an email was added or
 * changed.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

import mitt.WBank.ApplicationLayer.verification2.VerificationContract;
import mitt.WBank.ApplicationLayer.verification2.VerificationView;
import mitt.WBank.PresenationLayer.Adapters.FuncationsApp.f.SettingsOptionsAdapter;
import mitt.WBank.PresenationLayer.Dialogs.ChangeEmailDialog;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.decoration.DividerItemDecoration;
import mitt.WBank.R;

public class SettingsAccountFragment extends BaseFragment implements SettingsOptionsAdapter.OnItemClickListener {

    /**
     * Created once in onCreateView and reused each time the change password option is tapped.
     */
    ChangePasswordFragment changePasswordFragment;
    @BindView(R.id.func_recyclerView)
    RecyclerView mFuncationFinancilRecyclerView;
    CountListener titleView;
    androidx.fragment.app.FragmentTransaction transaction;

    /**
     * newEmail and currentEmail are set by the dialog's confirm callback and read later in
     * showMessage, so they hold the last confirmed pair.
     */
    String newEmail;
    String currentEmail;
    VerificationContract emailUseCase;
    ChangeEmailDialog changeEmailDialog;

    ScreenView loadingView;
    SweetAlertDialog confirmDialog;


    public static SettingsAccountFragment newInstance(){

        return new SettingsAccountFragment();
    }

    private void injectDependencies() {

        mitt.WBank.binding.SettingsAccountController.getInstance().request(this,isProductionBuild());
    }

    private void animateList(RecyclerView mRecyclerView) {

        mRecyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(mRecyclerView.getContext(),R.anim.layout_animation_from_bottom));
        // Needs an adapter already set, so it runs after setupRecyclerView in onCreateView.
        mRecyclerView.getAdapter().notifyDataSetChanged();
        mRecyclerView.scheduleLayoutAnimation();
    }


    private void showEmailConfirmation(final String currentEmail,final String newEmail){

        confirmDialog = new SweetAlertDialog(getActivity(),3);
        confirmDialog.setTitleText("رسالة تاكيد");
        confirmDialog.setContentText("سيتم تغير بريدك الاكتروني الي  \n " +  newEmail);
        confirmDialog.setConfirmText("موافق");
        confirmDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                // The alert closes first, then the status is shown and verify is called with the
                // captured addresses.
                confirmDialog.dismiss();
                loadingView.setStatus("يرجي الانتظار قليلا",true);
                emailUseCase.verify(currentEmail,newEmail);
            }
        });

        confirmDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                sweetAlertDialog.cancel();
            }
        });
        confirmDialog.setCancelText("الغاء");
        // Fonts are applied on show, when the alert's title, content and confirm button can be
        // found by id; the typeface is loaded from assets each time the alert is shown.
        confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                TextView title = (TextView) confirmDialog.findViewById(R.id.title_text);
                TextView content = (TextView) confirmDialog.findViewById(R.id.content_text);
                Button button = (Button) confirmDialog.findViewById(R.id.confirm_button);
                Typeface art = Typeface.createFromAsset(getActivity().getAssets(), "fonts/artfont.otf");
                title.setTypeface(art);
                content.setTypeface(art);
                button.setTypeface(art);
            }
        });
        showDialogSafely(confirmDialog);


    }

    private void setupRecyclerView() {
        getResources().getDimensionPixelOffset(R.dimen.default_spacing_small);
        mFuncationFinancilRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFuncationFinancilRecyclerView.setAdapter(new mitt.WBank.PresenationLayer.Adapters.FuncationsApp.f.SettingsOptionsAdapter(this));
        mFuncationFinancilRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

    }

    private void setupEmailChange(){

        emailUseCase.attachView(new VerificationView() {
            @Override
            public void showVerified() {

                loadingView.refresh();
                 // A new dialog is built on each showVerified and replaces the one held in
                 // changeEmailDialog.
                 changeEmailDialog = ChangeEmailDialog.create(getContext());
                 changeEmailDialog.setActivity(getActivity());
                changeEmailDialog.setListener(new ChangeEmailDialog.EmailChangeListener() {
                    @Override
                    public void onConfirm(String newEmail, String currentEmail) {

                        // Stored in fields because showMessage runs later and builds the next
                        // fragment's arguments from them.
                        SettingsAccountFragment.this.newEmail = newEmail;
                        SettingsAccountFragment.this.currentEmail = currentEmail;

                        showEmailConfirmation(SettingsAccountFragment.this.currentEmail, SettingsAccountFragment.this.newEmail);

                    }
                });

                changeEmailDialog.showDialog();
            }

            @Override
            public void showMessage(String message) {

                loadingView.refresh();
                // changeEmailDialog is set only in showVerified, so this callback relies on
                // showVerified having run first.
                changeEmailDialog.dismissDialog();
                SettingsEmailFragment emailFragment = SettingsEmailFragment.newInstance();
                Bundle bundle = new Bundle();
                // The current address goes under the change-scenario key and the new one under
                // newEmail.
                bundle.putString("SETTING_EMAIL_SCENARIO_CHANGE_EMAIL", currentEmail);
                bundle.putString("newEmail",newEmail);
                emailFragment.setArguments(bundle);

                showFragment(emailFragment);
            }

            @Override
            public void showCodeSent() {
                Toast.makeText(getContext(), "here", Toast.LENGTH_SHORT).show();

            }


            @Override
            public void showAttemptsExceeded() {

                 // Unlike the other callbacks, this one resets the host screen without calling
                 // refresh first.
                 loadingView.resetView();
            }

            @Override
            public void onMessages(List<String> messages) {

                loadingView.refresh();
                loadingView.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> errorCodes) {

                loadingView.refresh();
                loadingView.saveItems(loadingView.formatIndices(errorCodes));

            }
        });
    }

    private void openChangePassword() {

        titleView.removeAt(R.string.change_password);
        showFragment(changePasswordFragment);
    }

    private void showFragment(androidx.fragment.app.Fragment fragment){
        transaction = getFragmentManager().beginTransaction();
        // Enter animation only; 0 means the replaced fragment gets no exit animation.
        transaction.setCustomAnimations(R.anim.enter_from_right,0);
        // Added to the back stack so Back returns to the settings list.
        transaction.replace(R.id.frame,fragment).addToBackStack((String) null).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings_account, container, false);
        super.bindViews(view);
        titleView = (CountListener) getActivity();
        loadingView = (ScreenView) getActivity();
        titleView.removeAt(R.string.title_settings_account);
        changePasswordFragment = ChangePasswordFragment.newInstance();



        if (getArguments() != null){

            // Any arguments without the add key are treated as a completed change, and the value
            // under the change key is put into the message.
            if (getArguments().getString("SETTING_EMAIL_SCENARIO_ADD_NEW_EMAIL") != null) {
                loadingView.removeItems(loadingView.loadItems("لقد تم اضافة البريد الاكتروني بنجاح\n" + getArguments().getString("SETTING_EMAIL_SCENARIO_ADD_NEW_EMAIL")));


            } else {

                loadingView.removeItems(loadingView.loadItems("لقد تم تغير البريد الاكتروني الي \n" + getArguments().getString("SETTING_EMAIL_SCENARIO_CHANGE_EMAIL") + " بنجاح "));

            }
            // Cleared so the success message appears only once for this instance.
            setArguments(null);
        }
        // Presenter injection must come before setupEmailChange, which attaches to emailUseCase.
        // setupRecyclerView must come before animateList, which uses the adapter.
        injectDependencies();
        setLoading(true);
        setupRecyclerView();
        setupEmailChange();
        animateList(mFuncationFinancilRecyclerView);

        return view;
    }

    public  void showDialogSafely(SweetAlertDialog sweetAlertDialog) {
        // Any exception from show() is caught and ignored, so a failed show leaves no dialog and
        // reports no error.
        try {
            sweetAlertDialog.show();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onItemClicked(int position) {

        // Position 0 starts the email change with requestCode, position 1 opens change password,
        // and other positions do nothing.
        if (position == 0){

            loadingView.setStatus("يرجي الانتظار قليلا",true);

            emailUseCase.requestCode();


        }else if (position == 1){

            openChangePassword();

        }

    }
}
