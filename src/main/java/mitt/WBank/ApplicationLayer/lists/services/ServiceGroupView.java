/*
 * Screen contract that receives classification groups as ServiceClassification entries, plus the
 * status and message calls inherited from PinListener.
 */
package mitt.WBank.ApplicationLayer.lists.services;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.ServiceClassification;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface ServiceGroupView extends PinListener {
    void showGroups(List<ServiceClassification> classifications);
}
