/*
 * Binds VerificationPresenter to a new OtpPresenter around the given DelayedRetrier; the
 * package-private method is reachable only from this package.
 */
package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.verification.OtpPresenter;
import mitt.WBank.ApplicationLayer.verification.VerificationPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class CardModule {
    VerificationPresenter provideCardService(DelayedRetrier storage){
        return new OtpPresenter(storage);
    }
}
