/*
 * Operations a PIN entry screen calls: binding its field, storing the value to send, editing the
 * typed text key by key, and attaching the view.
 */
package mitt.WBank.ApplicationLayer.c.i.pin;

import android.widget.EditText;

public interface PinInputPresenter {
    void bindInput(EditText editText);

    void setInputValue(String pin);

    String appendKey(String text, String input);

    void attachView(PinInputView view);

    String backspace(String creditCardPin);
}
