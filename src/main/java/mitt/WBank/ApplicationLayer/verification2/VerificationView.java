/*
 * Verification screen callbacks: verified, free text, code sent and attempts exceeded, plus
 * MessageListener's.
 */
package mitt.WBank.ApplicationLayer.verification2;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface VerificationView extends MessageListener {

    void showVerified();

    void showMessage(String message);

    void showCodeSent();

    void showAttemptsExceeded();
}
