/*
 * Implemented by RechargeManager, which updates the server, and by RechargeHandler, which only
 * marks the message read locally after a delay.
 */
package mitt.WBank.ApplicationLayer.controllers.recharge.processing;

import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.ApplicationLayer.startup.messages.recharge.RechargeListener;

/**
 * Controller of the public-message detail screen. Set the callback before setData, because
 * results go only to it.
 */
public interface RechargeController {

    void setCallback(RechargeListener callback);

    /**
     * Takes the message the screen shows and marks it read when it is still unread.
     */
    void setData(Notification message);
}
