/*
 * Activation screen callbacks: a retry prompt and free text, plus MessageListener's.
 */
package mitt.WBank.ApplicationLayer.activation4;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface ActivationView extends MessageListener {

    void showRetry();

    void showMessage(String message);
}
