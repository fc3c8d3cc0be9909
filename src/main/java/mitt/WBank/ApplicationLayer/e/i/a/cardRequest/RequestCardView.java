/*
 * View contract for the ATM card request screen: PinListener's callbacks plus a success message.
 */
package mitt.WBank.ApplicationLayer.e.i.a.cardRequest;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface RequestCardView extends PinListener {

    void showMessage(String value);
}
