package mitt.WBank.ApplicationLayer.messages.list;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.Notification;

public interface MessageListView {

    void onSessionExpired();

    void showMessages(List<Notification> messages);

    void showError(List<Notification> messages, String error);

    void showNotice(List<Notification> messages, String notice);
}
