/*
 * Callbacks a confirmation screen implements: a retry prompt, message text and the inherited
 * reports.
 */
package mitt.WBank.ApplicationLayer.confirmation;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface ConfirmationView extends MessageListener{
    void showRetry ();
    void showMessage (String message);
}
