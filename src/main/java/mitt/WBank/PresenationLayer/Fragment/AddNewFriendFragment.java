/*
 * Bottom-sheet dialog fragment where the user enters a 15-character account number to add a
 * friend. setupDialog reads BookId and ACCOUNT_TYPE from the arguments, binds views, has
 * AddFriendInjector supply the presenter, then attaches a PaymentView callback. okButton asks the
 * presenter to verify the number. The presenter's showMessage reply is stored as friendId and
 * shown in a SweetAlert confirm dialog, whose confirm button sends addFriend. onSuccess then
 * closes the sheet and reports to the FriendAddedListener. The host activity serves as the
 * ScreenView used for progress and messages.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.allattentionhere.fabulousfilter.AAH_FabulousFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.features.payments.flow.confirm.PaymentContract;
import mitt.WBank.ApplicationLayer.presenters.payment.friends.add.PaymentView;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.injection.transfer.AddFriendInjector;

public class AddNewFriendFragment extends AAH_FabulousFragment {

    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.account_number)
    TextInputEditText mNumberDWEditText;
    @BindView(R.id.tabs_types)
    LinearLayout mTabsTypesLinearLayout;
    /**
     * Never assigned in this class. It must be filled by AddFriendInjector.inject, which bindViews
     * calls before setupFriendCallbacks uses it.
     */
    PaymentContract friendRequestPresenter;
    ScreenView progressView;
    /**
     * Read from the arguments; it stays null when no arguments are given. bookId goes only to
     * verifyFriend, while accountType goes to both verifyFriend and addFriend.
     */
    String bookId;
    int accountType;
    /**
     * accountNumber is set only when okButton accepts the input. friendId holds the last text from
     * showMessage and is reported to the listener on success.
     */
    String accountNumber, friendId;
    FriendAddedListener friendAddedListener;
    public static AddNewFriendFragment newInstance() {
        return new AddNewFriendFragment();
    }

    private static void dismissDialog(SweetAlertDialog pDialog){
        pDialog.cancel();
    }

    /**
     * Runs when the dialog is confirmed. It closes the dialog, shows the busy status, then sends
     * addFriend with the account number from the last verification and the branch text shown in
     * the dialog.
     */
    private void sendFriendRequest(SweetAlertDialog pDialog,String branch,SweetAlertDialog dDialog){
        pDialog.cancel();
        progressView.setStatus("يرجي الانتظار قليلا", true);
        friendRequestPresenter.addFriend(accountNumber,branch,accountType);
    }

    private void setupFriendCallbacks() {
        // Every callback first refreshes the progress view, then reports the outcome; onFailure
        // also resets it.
        friendRequestPresenter.attach(new PaymentView() {
            @Override
            public void onSuccess() {
                progressView.refresh();
                closeFilter("closed");
                // Reports the verified account number together with the text kept in friendId from
                // showMessage.
                friendAddedListener.onFriendAdded(accountNumber,friendId);
                List<String> text=new ArrayList<>();
                text.add("لقد تم اضافة  الصديق بنجاح");
                progressView.removeItems(text);
            }

            @Override
            public void showMessage(String msg) {
                progressView.refresh();
                // The message is kept as friendId and also shown as the branch text in the confirm
                // dialog, which passes it on to addFriend.
                friendId=msg;
                showConfirmDialog(msg);
            }

            @Override
            public void onFailure() {
                progressView.refresh();
                progressView.resetView();
            }

            @Override
            public void onItemsSelected(List<String> list) {
                progressView.refresh();
                progressView.saveItems(list);
            }

            @Override
            public void onIndicesSelected(List<Integer> list) {
                progressView.refresh();
                // Integer codes are turned into text by the progress view before being saved.
                progressView.saveItems(progressView.formatIndices(list));

            }
        });
    }

    private void bindViews(View v){
        ButterKnife.bind(this,v);
        // A resource flag picks the build variant handed to the injector.
        final boolean isPro = getResources().getBoolean(R.bool.isRealProducation);
        AddFriendInjector.getInstance().inject(this,isPro);
    }
    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.add_new_friend_fragment, null);
        // The object returned by getActivity() must implement ScreenView here, and
        // AAH_FabulousFragment.Callbacks further down, or the casts throw ClassCastException.
        progressView = (ScreenView) getActivity();
        // Without arguments, bookId stays null and accountType stays 0.
        if (getArguments() != null){
            bookId = getArguments().getString("BookId");
            accountType = getArguments().getInt("ACCOUNT_TYPE");
        }
        // Binding must come first: setupFriendCallbacks needs the injected presenter and
        // setViewMain needs rl_content.
        bindViews(contentView);
        setupFriendCallbacks();
        setAnimationDuration(400);
        setPeekHeight(500);
        setCallbacks(((AAH_FabulousFragment.Callbacks) getActivity()));

        setViewMain(rl_content);
        setMainContentView(contentView);
        // Called last, after the main view and content view are set on the fragment.
        super.setupDialog(dialog, style);
    }

    @OnClick
    public void okButton(View v){
        // Clears any earlier error before the input is checked again.
        mNumberDWEditText.setError(null);
        // Only input of exactly 15 characters after trimming is sent. For example, 14 characters
        // shows the error and opens the keyboard on the field instead.
        if (mNumberDWEditText.getText().toString().trim().length() == 15){
            accountNumber = mNumberDWEditText.getText().toString().trim();
            progressView.setStatus("يرجي الانتظار قليلا", true);
            friendRequestPresenter.verifyFriend(accountNumber,bookId,accountType);
        }

        else{
            ((InputMethodManager) getActivity().getSystemService("input_method")).showSoftInput(mNumberDWEditText, 1);
            mNumberDWEditText.setError("يرجي اخال رقم الحساب");


        }
    }

    @OnClick
    public void cancelButton(View v){
        ((InputMethodManager) getActivity().getSystemService("input_method")).hideSoftInputFromWindow(mNumberDWEditText.getWindowToken(), 0);
        // Hides the keyboard before closing so it does not stay open over the activity.
        closeFilter("closed");
    }


    public void showConfirmDialog(String branch) {
        SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), 2);
        pDialog.setTitleText("تاكيد اضافة الصديق");
        pDialog.setContentText(branch);
        pDialog.setCancelText("الغاء");
        pDialog.setConfirmText("موافق");
        pDialog.showCancelButton(true);
        pDialog.setCancelClickListener(dDialog -> dismissDialog(dDialog));
        pDialog.setConfirmClickListener(dDialog -> sendFriendRequest(pDialog, branch, dDialog));
        // Fonts are swapped once the dialog is shown, when its title, content and button views
        // exist. The font asset is loaded again on each show.
        pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                SweetAlertDialog mSweetAlertDialog = (SweetAlertDialog) dialog;
                TextView titleTextView = (TextView) mSweetAlertDialog.findViewById(R.id.title_text);
                TextView contentTextView = (TextView) mSweetAlertDialog.findViewById(R.id.content_text);
                Button confirmButton = (Button) mSweetAlertDialog.findViewById(R.id.confirm_button);
                Button cancelButton = (Button) mSweetAlertDialog.findViewById(R.id.cancel_button);
                Typeface cf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/artfont.otf");
                titleTextView.setTypeface(cf);
                contentTextView.setTypeface(cf);
                confirmButton.setTypeface(cf);
                cancelButton.setTypeface(cf);
            }
        });
        pDialog.show();
    }

    public void setFriendAddedListener(FriendAddedListener friendAddedListener) {
        this.friendAddedListener = friendAddedListener;
    }

    /**
     * Implemented by whoever opens this fragment; the branch parameter receives the friendId text.
     */
    public interface FriendAddedListener{
        void onFriendAdded(String accNumber,String branch);
    }
}
