/*
 * Callback contract for a confirmation that succeeds or needs a retry.
 */
package mitt.WBank.ApplicationLayer.verification.confirm;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface ConfirmListener extends PinListener {
    void onVerified();
    void onRetry();
}
