package mitt.WBank.ApplicationLayer.messages.detail;

import mitt.WBank.ApplicationLayer.model.Notification;

public interface MessageDetailPresenter {
    void attachView(MessageDetailView view);

    void handleMessage(Notification message);
}
