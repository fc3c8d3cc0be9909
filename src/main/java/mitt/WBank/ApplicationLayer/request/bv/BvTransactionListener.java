/*
 * Bv transaction listener: PinListener callbacks plus server error messages.
 */
package mitt.WBank.ApplicationLayer.request.bv;

import java.util.List;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface BvTransactionListener extends PinListener {
    void onErrors(List<String> errors);
}
