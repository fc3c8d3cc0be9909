/*
 * Receives code-sent text, result messages and session expiry, plus inherited message callbacks.
 */
package mitt.WBank.ApplicationLayer.verification;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface VerificationView extends MessageListener{
    void showCodeSent(String code);
    void showMessage(String message);
    void showSessionExpired();
}
