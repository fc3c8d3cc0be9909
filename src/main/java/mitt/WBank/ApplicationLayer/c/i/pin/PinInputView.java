/*
 * Screen updates the PIN entry presenter makes, including the returned OtpRequest, besides the
 * inherited message and error callbacks.
 */
package mitt.WBank.ApplicationLayer.c.i.pin;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.OtpRequest;
import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface PinInputView extends MessageListener{
    void showProgress();

    void showAccount(OtpRequest otpRequest);

    void showSuggestions(List<String> suggestions);

    void showRetry();
}
