package mitt.WBank.ApplicationLayer.messages.list;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.accounts.save.SaveAccountPresenter;
import mitt.WBank.ApplicationLayer.accounts.save.SaveAccountPresenterImpl;
import mitt.WBank.ApplicationLayer.accounts.save.SaveAccountView;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.inbox.privatemessages.PrivateMessagesListener;
import mitt.WBank.ApplicationLayer.inbox.privatemessages.PrivateMessagesPresenter;
import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;
import mitt.WBank.R;

public class MessageListPresenterImpl extends BasePresenter
        implements MessageListPresenter {

    MessageListView view;
    private int position;
    int retryCount = 0;
    PrivateMessagesPresenter loader;
    SaveAccountPresenter repository;
    List<Notification> messages2;
    SettingsManager badge;
    int unreadCount;

    public MessageListPresenterImpl(PrivateMessagesPresenter loader, SaveAccountPresenterImpl
            repository, SettingsManager badge) {

        this.loader = loader;
        this.repository = repository;
        this.badge = badge;
        this.messages2 = new ArrayList<Notification>();

        bindLoader();
        unreadCount = 0;
    }

    private void bindLoader() {
        loader.setListener(new PrivateMessagesListener() {
            @Override
            public void onError(String message) {
                view.showError(messages2, message);
            }

            @Override
            public void onPrivateMessages(List<Notification> messages) {
                view.showMessages(messages);

                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).getState() == 1)
                        unreadCount++;
                }

                badge.setMessageCount(unreadCount);
            }

            @Override
            public void onNoPrivateMessages(List<String> accounts) {
                view.showNotice(messages2, "لا توجد رسائل ");
            }

            @Override
            public void onMessages(List<String> accounts) {
                view.showError(messages2, accounts.get(0));
            }

            @Override
            public void onStatus(int status) {
                switch (status) {
                    case 0: {
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.showError(messages2, "خطا في الاتصال بالانترنت");
                    }
                    break;
                    case 2: {
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.showError(messages2, "خطا في الاتصال بالخادم");
                    }
                    break;
                    case 3: {
                        view.onSessionExpired();
                    }
                    break;
                }
            }
        });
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

    @Override
    public void refresh() {
        unreadCount = 0 ;
    }

    @Override
    public void openMessage(int position) {
        retryCount = 0;
        this.position = position;
        loader.loadPrivateMessages(position);
    }

    @Override
    public void attachView(MessageListView view) {
        this.view = view;
        bindRepository();
    }

}
