/*
 * Screen interface for requests: receipt methods and visa card types arrive together in one call,
 * alongside a generic error signal and the MessageListener callbacks.
 */
package mitt.WBank.ApplicationLayer.internationalvisa;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;
import mitt.WBank.ApplicationLayer.model.ReceiptMethod;
import mitt.WBank.ApplicationLayer.model.VisaCard;

public interface RequestView extends MessageListener {

    public void showRequests(List<ReceiptMethod> receiptMethods, List<VisaCard> visaCards);
    public void showError();
}
