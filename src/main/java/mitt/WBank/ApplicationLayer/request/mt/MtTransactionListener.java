/*
 * Mt transaction listener: PinListener callbacks plus server error messages.
 */
package mitt.WBank.ApplicationLayer.request.mt;

import java.util.List;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface MtTransactionListener extends PinListener {
    void onErrors(List<String> errors);
}
