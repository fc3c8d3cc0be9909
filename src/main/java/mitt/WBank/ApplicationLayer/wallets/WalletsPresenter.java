/*
 * Adapts a wallets2 presenter to a wallet view. The inner listener is installed only by setView,
 * so the view field is already set whenever it forwards. Loaded wallets pass straight through, and
 * statuses map 2 to a server failure code, 0 to a connection failure code and 3 to loading, with
 * others ignored. refresh only asks the inner presenter to load.
 */
package mitt.WBank.ApplicationLayer.wallets;

import java.util.List;

import mitt.WBank.R;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.WalletProvider;

public class WalletsPresenter extends BasePresenter implements WalletsController {
    WalletsView view;
    mitt.WBank.ApplicationLayer.wallets2.WalletsPresenter walletsPresenter;

    public WalletsPresenter(mitt.WBank.ApplicationLayer.wallets2.WalletsPresenter walletsPresenter) {
        this.walletsPresenter = walletsPresenter;
    }

    private void bindWallets() {
        walletsPresenter.setView(new mitt.WBank.ApplicationLayer.wallets2.WalletsView() {
            @Override
            public void onWalletsLoaded(List<WalletProvider> wallets) {
                view.showWallets(wallets);

            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);

            }

            @Override
            public void onError(String errorMessage) {
                // The inherited lists are reset before this one message is added, and the message
                // list built from it goes to the view.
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
    public void refresh() {
        // Results reach the view only through the listener bound in setView, so a refresh before
        // setView has no listener from this class to receive them.
        walletsPresenter.loadWallets();

    }

    @Override
    public void setView(WalletsView view) {
        this.view = view;
        bindWallets();

    }
}
