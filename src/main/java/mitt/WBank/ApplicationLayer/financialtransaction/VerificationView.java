/*
 * Screen callbacks for code verification: retry prompt, code sent, invalid input and server error,
 * plus the inherited message callbacks.
 */
package mitt.WBank.ApplicationLayer.financialtransaction;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface VerificationView extends MessageListener {
    void showRetryPrompt();
    void showCodeSent();
    void showInvalidInput();
    void showServerError();
}
