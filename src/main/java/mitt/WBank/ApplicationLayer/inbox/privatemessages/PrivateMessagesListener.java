/*
 * Callbacks for a loaded page of private notifications, or for an empty page along with the
 * server's message list.
 */
package mitt.WBank.ApplicationLayer.inbox.privatemessages;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface PrivateMessagesListener extends PinListener{



    void onPrivateMessages(List<Notification> list);

    void onNoPrivateMessages(List<String> accountList);
}
