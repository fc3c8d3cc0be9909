/*
 * Collects the data for an ATM card request and passes it to a presenter. The form fields carry
 * Saripaar rule annotations, the birthdate is set from a date picker, and a tap on OK sends all
 * six field values to submitTransfer. onCreate binds the views and calls the controller's request
 * before attachPresenter, because presenter is not assigned in this class and attachPresenter uses
 * it. Each presenter callback first calls the base refresh and then does its own base-class
 * handling.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.util.List;

import mitt.WBank.ApplicationLayer.transfer.TransferBinder;
import mitt.WBank.ApplicationLayer.transfer.TransferView;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.R;
import mitt.WBank.binding.IssueATMCardController;

public class RequestIssueATMCardActivity extends NavigationBaseActivity {
    /**
     * The annotations declare the checks for each field and their Arabic error texts; the sequence
     * values 1 to 3 set the order of the NotEmpty rules.
     */
    @BindView(R.id.name_ar)
    @NotEmpty(message = "يرجي تعبئة الحقل", sequence = 1)
    @Length(min = 6, max = 20, message = " يجب أن يكون الاسم ما بين 6 إلى 20 خانات")
    TextInputEditText mNameAREditText;
    @BindView(R.id.name_ea)
    @NotEmpty(message = "يرجي تعبئة الحقل", sequence = 2)
    @Length(min = 6, max = 30, message = " يجب أن يكون الاسم ما بين 6 إلى 30 خانات")
    TextInputEditText mNameEAEditText;
    @BindView(R.id.birthdate)
    @NotEmpty(message = "يرجي تعبئة الحقل", sequence = 3)
    TextInputEditText mBirthdateEditText;
    /**
     * The regex describes twelve characters, one from the bracketed class followed by eleven
     * digits, so an entry of eleven digits does not match.
     */
    @BindView(R.id.national_number)
    @Pattern(regex = "[1,2]{1}[0-9]{11}", message = "الرجاء إدخال رقم الوطني صحيح")
    TextInputEditText mNationalNumberEditText;
    @BindView(R.id.passport_number)
    @Length(min = 6, max = 10, message = " يجب أن يكون رقم الجواز ما بين 6 إلى 10 خانات")
    TextInputEditText mPassportNumberEditText;
    @BindView(R.id.email)
    @Email(message = "يرجي ادخال الايميل بطريقة الصحيحة")
    TextInputEditText mEmailEditText;

    /**
     * Not assigned in this class; it must be set before attachPresenter runs.
     */
    TransferBinder presenter;
    /**
     * Set to today's date each time the picker opens and used only as the picker's first
     * selection.
     */
    private int year;
    private int month;
    private int dayOfMonth;


    private void attachPresenter() {
        presenter.attach(new TransferView() {
            @Override
            public void showRetry() {
                RequestIssueATMCardActivity.super.refresh();

            }

            @Override
            public void showMessage(String message) {
                RequestIssueATMCardActivity.super.refresh();
                // The screen is finished before the message is handed to the base item methods.
                finish();
                RequestIssueATMCardActivity.super.removeItems(RequestIssueATMCardActivity.super.loadItems(message));
            }

            @Override
            public void showClosed() {
                RequestIssueATMCardActivity.super.refresh();
                RequestIssueATMCardActivity.super.resetView();
            }

            @Override
            public void onMessages(List<String> messages) {
                RequestIssueATMCardActivity.super.refresh();
                RequestIssueATMCardActivity.super.saveItems(messages);

            }

            @Override
            public void onErrorCodes(List<Integer> codes) {
                RequestIssueATMCardActivity.super.refresh();
                // Error codes become display items through formatIndices before they are stored,
                // the same base saveItems that onMessages uses for plain strings.
                RequestIssueATMCardActivity.super.saveItems(RequestIssueATMCardActivity.super.formatIndices(codes));

            }
        });
    }

    private void bindViews() {
        ButterKnife.bind(this);
        // Called right after binding, with the production flag from the base class, so that it
        // runs before attachPresenter uses presenter.
        IssueATMCardController.getInstance().request(this, isRealProduction());
    }

    @OnClick
    public void onClickDateFrom(View v) {

        final java.util.Calendar c = java.util.Calendar.getInstance();
        year = c.get(java.util.Calendar.YEAR);
        month = c.get(java.util.Calendar.MONTH);
        dayOfMonth = c.get(java.util.Calendar.DAY_OF_MONTH);

        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(v.getContext(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    // The lambda parameters shadow the fields, so the picked date goes only to the
                    // text field; the zero-based month gets +1, and 5 March 2000 becomes
                    // "2000-3-5" with no zero padding.
                    String date2 = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    mBirthdateEditText.setText(date2);
                }, year, month, dayOfMonth);
        datePickerDialog.show();

    }

    @OnClick
    public void onClickText(View view) {
        // The field texts are read as they stand; none of the annotated rules is checked in this
        // method.
        super.setStatus("يرجي الانتظار قليلا",false);
        // Argument order is passport, Arabic name, English name, birthdate, email, national
        // number.
        presenter.submitTransfer(mPassportNumberEditText.getText().toString(), mNameAREditText.getText().toString(),
                mNameEAEditText.getText().toString(), mBirthdateEditText.getText().toString(),
                mEmailEditText.getText().toString(), mNationalNumberEditText.getText().toString());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requset_new_version_atm);
        super.setupToolbar(R.string.title_requset_issue_atm, true, true, true);
        super.setPendingMenuId(R.id.account_activity);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Binding must come before the focus change below and before attachPresenter, both of
        // which use the bound fields.
        bindViews();
        // the birthdate is filled only through the date picker
        mBirthdateEditText.setFocusable(false);
        attachPresenter();
    }

}
