/*
 * Screen contract that shows a confirmed transfer's name and value, plus PinListener's callbacks.
 */
package mitt.WBank.ApplicationLayer.e.i.b.visaTransfer;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface VisaTransferView extends PinListener {
    void showResult(String message, String value);
}
