/*
 * Callback contract adding delivery of the message returned for an upgrade request.
 */
package mitt.WBank.ApplicationLayer.verification.upgrade;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface  UpgradeListener extends PinListener {
    void onUpgradeReceived(String upgradeMsg);
}
