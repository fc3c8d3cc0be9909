/*
 * Contract for the activation screen's presenter: resend the code, submit an entered code, and
 * attach a view.
 */
package mitt.WBank.ApplicationLayer.activation2;

import android.widget.EditText;

public interface ActivationPresenter {

    void resendSms();

    void submitCode(EditText csa);

    void attachView(ActivationView view);
}
