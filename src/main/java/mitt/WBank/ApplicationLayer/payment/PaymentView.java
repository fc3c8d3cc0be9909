/*
 * Payment screen interface: a list of service limits or a generic error, plus the MessageListener
 * callbacks.
 */
package mitt.WBank.ApplicationLayer.payment;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;
import mitt.WBank.ApplicationLayer.model.ServiceLimits;

public interface PaymentView extends MessageListener {
    public void showServices(List<ServiceLimits> serviceLimits);
    public void showError();
}
