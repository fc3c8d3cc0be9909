/*
 * Screen contract that receives the classification list as ServiceLimits entries, plus the status
 * and message calls inherited from PinListener.
 */
package mitt.WBank.ApplicationLayer.lists.classifications;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.ServiceLimits;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface ClassificationsView extends PinListener {
    void showClassifications(List<ServiceLimits> services);
}
