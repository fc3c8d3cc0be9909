package mitt.WBank.ApplicationLayer.messages.detail;

import android.content.Context;

import java.util.List;

import mitt.WBank.ApplicationLayer.accounts.save.SaveAccountPresenterImpl;
import mitt.WBank.ApplicationLayer.accounts.save.SaveAccountView;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.inbox.message.MessageActionListener;
import mitt.WBank.ApplicationLayer.inbox.message.MessageUpdatePresenter;
import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.InfrastructureLayer.Managers.storage.SecureStorage;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

public class MessageDetailPresenterImpl extends BasePresenter
        implements MessageDetailPresenter {

    MessageDetailView view;
    Notification message;
    SaveAccountPresenterImpl repository;
    MessageUpdatePresenter sender;
    SettingsManager badge;
    Context context;

    public MessageDetailPresenterImpl(SaveAccountPresenterImpl repository,
                                      MessageUpdatePresenter sender, SettingsManager badge, Context context) {
        this.repository = repository;
        this.sender = sender;
        this.badge = badge;
        this.context = context;
        bindSender();
    }

    private void bindRepository() {
        this.repository.setView(new SaveAccountView() {
            @Override
            public void showSuccess() {

            }

            @Override
            public void showError() {

            }
        });
    }


    private void bindSender() {
        sender.setListener(new MessageActionListener() {
            @Override
            public void onMessageSent() {
                message.setState(0);
                repository.submit(message);
                badge.decrementMessageCount();
            }

            @Override
            public void onError(String message) {
                view.showError(message);
            }

            @Override
            public void onMessages(List<String> accounts) {

            }

            @Override
            public void onStatus(int status) {
                switch (status) {
                    case 0: {
                        view.showError("خطا بالاتصال بالانترنت");
                    }
                    break;
                    case 2: {
                        view.showError("خطا في الاتصال بالخادم");
                    }
                    break;
                    case 3: {
                        view.showSent();
                    }
                    break;
                }
            }
        });
    }

    @Override
    public void attachView(MessageDetailView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Notification message) {
        bindRepository();
        this.message = message;
        if (message.getState() == 1) {
            sender.updateMessage(message.getId(), message.getType(),
                    SecureStorage.loadSecureData(context).getAppId());
        }
    }

}
