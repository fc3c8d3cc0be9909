/*
 * Callback set that InboxPresenter forwards to from its statement, last-statement and transaction
 * collaborators, on top of PinListener.
 */
package mitt.WBank.ApplicationLayer.inbox.coordinator;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.StatementEntry;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface InboxListener extends PinListener{


    void onSuccess();

    void onStatements(List<StatementEntry> messages);

    void onFriendIds(List<String> friends);

    void onFriendNames(List<String> warnings);

}
