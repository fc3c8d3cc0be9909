/*
 * Receives wallet results: a loading signal and the list of wallet providers, plus the inherited
 * message callbacks.
 */
package mitt.WBank.ApplicationLayer.wallets;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;
import mitt.WBank.ApplicationLayer.model.WalletProvider;

public interface WalletsView extends MessageListener {
    void showLoading();

    void showWallets(List<WalletProvider> wallets);

}
