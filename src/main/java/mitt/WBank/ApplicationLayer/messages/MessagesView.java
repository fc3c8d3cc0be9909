/*
 * Callbacks a presenter uses to show messages, an empty state, or an error or warning text with a
 * list.
 */
package mitt.WBank.ApplicationLayer.messages;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.Notification;

public interface MessagesView {

    void showEmpty();
    void showMessages(List<Notification> messages);

    void showError(List<Notification> errors, String errorMessage);
    void showWarning(List<Notification> errors, String errorMessage);

}
