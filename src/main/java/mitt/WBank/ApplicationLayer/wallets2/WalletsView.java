/*
 * View contract for the wallet screen, receiving the loaded WalletProvider list along with the
 * PinListener callbacks.
 */
package mitt.WBank.ApplicationLayer.wallets2;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.WalletProvider;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface WalletsView extends PinListener {
    void onWalletsLoaded(List<WalletProvider> wallets);
}
