/*
 * Contract for a code verification presenter: register the input field, submit a code, and attach
 * the view that gets the result.
 */
package mitt.WBank.ApplicationLayer.financialtransaction;

import android.widget.EditText;

public interface VerificationPresenter {
    public void setInput(EditText inputField);
    public void submitCode(String verificationCode);
    public void attachView(VerificationView view);
}
