/*
 * Joins three collaborators behind one InboxListener: a StatementPresenter, a
 * LastStatementPresenter and an EsTransactionController. Nothing is wired in the constructor.
 * setListener stores the listener and then installs adapter views on each collaborator, and each
 * adapter forwards its callbacks straight to that listener. The load and check methods only
 * delegate, so results reach the listener only through those adapters, which means setListener
 * must be called first.
 */
package mitt.WBank.ApplicationLayer.inbox.coordinator;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.StatementEntry;
import mitt.WBank.ApplicationLayer.accounts.lastStatement.LastStatementPresenter;
import mitt.WBank.ApplicationLayer.accounts.lastStatement.LastStatementView;
import mitt.WBank.ApplicationLayer.accounts.statement.StatementPresenter;
import mitt.WBank.ApplicationLayer.accounts.statement.StatementView;
import mitt.WBank.ApplicationLayer.request.es.EsTransactionController;
import mitt.WBank.ApplicationLayer.request.es.EsTransactionListener;

public class InboxPresenter {

    InboxListener listener;
    StatementPresenter friendsRepository;
    LastStatementPresenter messagesRepository;
    EsTransactionController friendCheck;

    public InboxPresenter(StatementPresenter friendsRepository, LastStatementPresenter messagesRepository, EsTransactionController friendCheck) {
        this.friendsRepository = friendsRepository;
        this.messagesRepository = messagesRepository;
        this.friendCheck = friendCheck;
    }

    /**
     * The adapters read the listener field each time they fire, so a later setListener call
     * redirects callbacks from earlier adapters too.
     */
    public void setListener(InboxListener listener) {
        this.listener = listener;
        // The two presenters may be null and are then skipped, but friendCheck has no such guard
        // and must be non-null here.
        bindMessageCallbacks();
        bindFriendsCallbacks();
        bindFriendCheckCallbacks();
    }

    private void bindMessageCallbacks() {

        if (messagesRepository != null) {
            messagesRepository.setView(new LastStatementView() {
                @Override
                public void showStatements(List<StatementEntry> messages) {
                    listener.onStatements(messages);
                }

                @Override
                public void showMessages(List<String> friendIds) {
                    // The last-statement view's message list is delivered as friend ids, the same
                    // mapping the statement view uses.
                    listener.onFriendIds(friendIds);
                }

                @Override
                public void onStatus(int status) {
                    listener.onStatus(status);
                }

                @Override
                public void onMessages(List<String> accounts) {
                    listener.onMessages(accounts);
                }

                @Override
                public void onError(String errorString) {
                    listener.onError(errorString);
                }
            });
        }
    }

    private void bindFriendsCallbacks() {

        if (friendsRepository != null) {
            friendsRepository.setView(new StatementView() {
                @Override
                public void showStatements(List<StatementEntry> model) {
                    listener.onStatements(model);
                }

                @Override
                public void showMessages(List<String> friendIds) {
                    listener.onFriendIds(friendIds);
                }

                @Override
                public void onStatus(int status) {
                    listener.onStatus(status);
                }

                @Override
                public void onMessages(List<String> accounts) {
                    listener.onMessages(accounts);
                }

                @Override
                public void onError(String errorString) {
                    listener.onError(errorString);
                }

                // showNoData is reported as onSuccess, with no list attached.
                @Override
                public void showNoData() {
                    listener.onSuccess();
                }

                @Override
                public void showWarnings(List<String> warnings) {
                    // Statement warnings and, further down, transaction errors both arrive at
                    // onFriendNames, so that callback can come from either source.
                    listener.onFriendNames(warnings);
                }
            });
        }
    }

    private void bindFriendCheckCallbacks() {
        friendCheck.setListener(new EsTransactionListener() {
            @Override
            public void onStatus(int status) {
                listener.onStatus(status);
            }

            @Override
            public void onMessages(List<String> accounts) {
                listener.onMessages(accounts);
            }

            @Override
            public void onError(String errorString) {
                listener.onError(errorString);
            }

            @Override
            public void onErrors(List<String> warnings) {
                listener.onFriendNames(warnings);
            }
        });
    }

    /**
     * Delegates directly, so messagesRepository must be non-null here even though binding
     * tolerated null.
     */
    public void loadMessage(String phone) {

        messagesRepository.loadLastStatements(phone);
    }

    /**
     * Passes all four values to the statement presenter unchanged; friendsRepository must be
     * non-null.
     */
    public void fetchFriends(String accNumber, String persId, int serviceTag, String pin) {

        friendsRepository.loadStatement(accNumber, persId,  serviceTag,  pin);
    }

    /**
     * Maps the account type string to the integer the transaction controller takes. type must be
     * non-null since equals is called on it. For example "HUIDIG_ACCOUNT" gives 0 and "SAVINGS"
     * gives 1.
     */
    public void checkFriendAccount(String accNumber, String passport, int service, String type) {

        int friendType;

        // 0 for the current account, 1 for any other account type
        if (type.equals("HUIDIG_ACCOUNT")) {
            friendType = 0;
        } else {
            friendType = 1;
        }
        friendCheck.sendEsTransaction(accNumber, passport, friendType);

    }

}
