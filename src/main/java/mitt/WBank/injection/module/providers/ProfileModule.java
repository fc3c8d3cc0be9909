package mitt.WBank.injection.module.providers;

import mitt.WBank.ApplicationLayer.screens.home.wallets.WalletsController;
import mitt.WBank.ApplicationLayer.screens.home.wallets.WalletsProvider;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Builds a new WalletsProvider on every call; no instance is kept.
 */
public class ProfileModule {

    WalletsController provideProfileStore(DelayedRetrier delayedRetrier) {
        return new WalletsProvider(delayedRetrier);
    }
}
