/*
 * Wires the six text fields and two click handlers of RequestIssueATMCardActivity from a root view
 * and undoes all of it on unbind. The birthdate field is both a bound field and the trigger for
 * the date picker, while the OK button is kept only so its listener can be removed.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import mitt.WBank.R;

public class RequestIssueATMCardActivity_ViewBinding implements Unbinder {
  private RequestIssueATMCardActivity target;

  private View birthdateView;

  private View okButtonView;

  public RequestIssueATMCardActivity_ViewBinding(RequestIssueATMCardActivity target, View source) {
    this.target = target;

    target.mNameAREditText = Utils.findRequiredViewAsType(source, R.id.name_ar, "field 'mNameAREditText'", TextInputEditText.class);
    target.mNameEAEditText = Utils.findRequiredViewAsType(source, R.id.name_ea, "field 'mNameEAEditText'", TextInputEditText.class);
    View view;
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.birthdate, "field 'mBirthdateEditText' and method 'onClickDateFrom'");
    target.mBirthdateEditText = Utils.castView(view, R.id.birthdate, "field 'mBirthdateEditText'", TextInputEditText.class);
    // Kept so unbind can remove the listener after the target field has been nulled.
    birthdateView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before the next frame, so a fast
    // double tap opens a single date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDateFrom(v);
      }
    });
    target.mNationalNumberEditText = Utils.findRequiredViewAsType(source, R.id.national_number, "field 'mNationalNumberEditText'", TextInputEditText.class);
    target.mPassportNumberEditText = Utils.findRequiredViewAsType(source, R.id.passport_number, "field 'mPassportNumberEditText'", TextInputEditText.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailEditText'", TextInputEditText.class);
    // The OK button has no field in the activity; only its click is bound, to onClickText.
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'onClickText'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickText(v);
      }
    });
  }

  @Override
  public void unbind() {
    RequestIssueATMCardActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameAREditText = null;
    target.mNameEAEditText = null;
    target.mBirthdateEditText = null;
    target.mNationalNumberEditText = null;
    target.mPassportNumberEditText = null;
    target.mEmailEditText = null;

    // Removing the listeners drops the inner classes' references to the activity.
    birthdateView.setOnClickListener(null);
    birthdateView = null;

    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
