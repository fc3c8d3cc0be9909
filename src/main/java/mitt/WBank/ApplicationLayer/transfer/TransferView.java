/*
 * Callbacks a transfer screen implements: a retry prompt, message text, a closed state and the
 * inherited reports.
 */
package mitt.WBank.ApplicationLayer.transfer;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface TransferView extends MessageListener {
    void showRetry ();
    void showMessage (String message);
    void showClosed();
}
