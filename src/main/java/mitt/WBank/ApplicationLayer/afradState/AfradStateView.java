/*
 * View contract that receives the state code chosen by AfradStatePresenter, either 1 or 2.
 */
package mitt.WBank.ApplicationLayer.afradState;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface AfradStateView extends PinListener {
    void onStateReceived(int state);
}
