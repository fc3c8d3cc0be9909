/*
 * Receives the loaded receipt-method list, a no-argument error signal, and inherited message
 * callbacks.
 */
package mitt.WBank.ApplicationLayer.requests;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;
import mitt.WBank.ApplicationLayer.model.ReceiptMethod;

public interface RequestsView extends MessageListener{
    void showRequests(List<ReceiptMethod> requests);
    void showError();
}
