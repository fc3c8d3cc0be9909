/*
 * Adapts an account-level balance presenter to a balance view. The constructor installs an inner
 * listener on that presenter, and each callback forwards to whichever view setView stored last, so
 * setView must run before any result arrives. Statuses become error-code resources on the
 * inherited lists: 2 gives a server failure, 0 a connection failure, 3 shows loading, and any
 * other status is ignored. submitTransfer only starts a balance load for the account id.
 */
package mitt.WBank.ApplicationLayer.balance;

import java.util.List;

import mitt.WBank.R;
import mitt.WBank.ApplicationLayer.base.BasePresenter;

public class BalanceFetchPresenter extends BasePresenter implements BalancePresenter {

    BalanceView view;
    mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter balancePresenter;

    public BalanceFetchPresenter(mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter balancePresenter) {
        this.balancePresenter = balancePresenter;
        loadBalance();
    }

    private void loadBalance() {
        balancePresenter.setView(new mitt.WBank.ApplicationLayer.accounts.balance.BalanceView() {
            @Override
            public void showBalance(String balance) {
                view.showBalance(balance);
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);

            }

            @Override
            public void onError(String errorMessage) {
                // The inherited lists are reset first, then this one message is added and the
                // whole message list is handed to the view.
                resetLists();
                addMessage(errorMessage);
                view.onMessages(messages);

            }

            @Override
            public void onStatus(int status) {
                switch (status) {

                    case 2:
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);
                        break;
                    case 0:
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                        break;
                    case 3:
                        view.showLoading();
                        break;
                }

            }
        });


    }

    @Override
    public void submitTransfer(String accountId, String meter) {
        balancePresenter.loadBalance(accountId);

    }

    @Override
    public void setView(BalanceView transferView) {
        view = transferView;
    }
}
