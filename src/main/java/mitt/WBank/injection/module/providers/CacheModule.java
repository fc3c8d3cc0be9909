/*
 * Maps WalletBookContract to a WalletBookVerifyPresenter built around the given DelayedRetrier,
 * for use by CacheFactory.
 */
package mitt.WBank.injection.module.providers;

import mitt.WBank.ApplicationLayer.screens.wallet.overview.book.WalletBookContract;
import mitt.WBank.ApplicationLayer.screens.wallet.overview.book.WalletBookVerifyPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class CacheModule {
    WalletBookContract provideCacheAdapter(DelayedRetrier delayedRetrier) {
        return new WalletBookVerifyPresenter(delayedRetrier);
    }
}
