package mitt.WBank.ApplicationLayer.startup.payments.bills.details;

import mitt.WBank.ApplicationLayer.base.MessageListener;
import mitt.WBank.ApplicationLayer.model.BillInfo;

/**
 * showBill follows verification and showMessage follows confirmation. onPaymentDone may come from
 * either.
 */
public interface BillDetailsView extends MessageListener {


    void showMessage(String message);

    void onPaymentDone();

    void showBill(BillInfo bill);


}
