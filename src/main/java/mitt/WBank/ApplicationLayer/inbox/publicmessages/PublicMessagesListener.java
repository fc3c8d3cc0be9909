/*
 * Callbacks for a loaded page of public notifications, or for an empty page with the server's
 * message list.
 */
package mitt.WBank.ApplicationLayer.inbox.publicmessages;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface PublicMessagesListener extends PinListener{

    void onPublicMessages(List<Notification> list);
    void onNoPublicMessages(List<String> accountList);

}
