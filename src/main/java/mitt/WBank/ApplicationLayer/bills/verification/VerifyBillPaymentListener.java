/*
 * Callback contract for bill verification: PinListener's callbacks plus the verified BillInfo.
 */
package mitt.WBank.ApplicationLayer.bills.verification;

import mitt.WBank.ApplicationLayer.model.BillInfo;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface VerifyBillPaymentListener extends PinListener {
    void onVerificationResult(BillInfo info);
}
