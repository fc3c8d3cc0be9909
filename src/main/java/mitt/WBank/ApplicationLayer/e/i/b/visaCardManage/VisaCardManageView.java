/*
 * View contract for Visa card management: PinListener's callbacks plus a success message.
 */
package mitt.WBank.ApplicationLayer.e.i.b.visaCardManage;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface VisaCardManageView extends PinListener{
    void showMessage(String value);
}
