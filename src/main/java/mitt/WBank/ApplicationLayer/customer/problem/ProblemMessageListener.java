/*
 * Callback contract for problem reports: PinListener's callbacks plus a text message.
 */
package mitt.WBank.ApplicationLayer.customer.problem;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface ProblemMessageListener extends PinListener {
    void onMessage(String message);
}
