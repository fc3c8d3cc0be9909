/*
 * Maps WalletsController to a WalletsProvider wrapping the given DelayedRetrier, for
 * ProfileFactory.
 */
package mitt.WBank.injection.module.providers;

import mitt.WBank.ApplicationLayer.wallets.WalletsController;
import mitt.WBank.ApplicationLayer.wallets.WalletsProvider;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class ProfileModule {

    WalletsController provideProfileStore(DelayedRetrier delayedRetrier) {
        return new WalletsProvider(delayedRetrier);
    }
}
