/*
 * Dw transaction listener: PinListener callbacks plus server error messages.
 */
package mitt.WBank.ApplicationLayer.request.dw;

import java.util.List;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface DwTransactionListener extends PinListener {
    void onErrors(List<String> errors);
}
