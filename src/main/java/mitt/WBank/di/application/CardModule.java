package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.features.banking.cards.otp.OtpPresenter;
import mitt.WBank.ApplicationLayer.features.banking.cards.otp.VerificationPresenter;
import mitt.WBank.InfrastructureLayer.data.DelayedRetrier;

public class CardModule {
    /**
     * Builds a new OtpPresenter on each call, exposed only as VerificationPresenter.
     */
    VerificationPresenter provideCardService(DelayedRetrier storage){
        return new OtpPresenter(storage);
    }
}
