/*
 * Screen contract that lists PIN receipt methods, plus PinListener's status and error callbacks.
 */
package mitt.WBank.ApplicationLayer.e.i.b.pinMethodQuery;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.ReceiptMethod;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface PinMethodQueryView extends PinListener {
    void showPinMethods(List<ReceiptMethod> methods);
}
