package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.features.banking.profile.verification.OtpVerifier;
import mitt.WBank.ApplicationLayer.features.banking.profile.verification.VerificationContract;
import mitt.WBank.InfrastructureLayer.data.DelayedRetrier;

public class StatementModule2 {
    /**
     * Returns a new OtpVerifier on each call, seen by callers only as VerificationContract.
     */
    VerificationContract provideStatementService(DelayedRetrier storage) {
        return new OtpVerifier(storage);
    }
}
