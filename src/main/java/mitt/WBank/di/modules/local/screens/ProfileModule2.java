/*
 * Holds a single package-private provider method that wraps the given DelayedRetrier in a
 * LocalVerificationController. No state is kept between calls.
 */
package mitt.WBank.di.modules.local.screens;

import mitt.WBank.ApplicationLayer.presenters.verification.main.LocalVerificationController;
import mitt.WBank.ApplicationLayer.presenters.verification.main.VerificationController;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Binding of the local buy-voucher graph. The card purchase runs on the DelayedRetrier instead
 * of the server.
 */
public class ProfileModule2 {

    /**
     * Builds a new LocalVerificationController on each call; ProfileAdapterFactory uses this
     * method.
     */
    VerificationController provideVerificationController(DelayedRetrier retrier) {
        // The retrier is passed through as given, with no null check here.
        return new LocalVerificationController(retrier);
    }
}
