/*
 * Screen contract that receives a service list as ServiceLimits entries, together with the
 * classification id it was requested for.
 */
package mitt.WBank.ApplicationLayer.lists.services;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.ServiceLimits;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface ServicesView extends PinListener {
    void showServices(List<ServiceLimits> response, String id);
}
