/*
 * Provides VerificationContract as a new OtpVerifier around the given DelayedRetrier on each call;
 * it is package-private, so only this package's factories reach it.
 */
package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.verification2.OtpVerifier;
import mitt.WBank.ApplicationLayer.verification2.VerificationContract;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class StatementModule2 {
    VerificationContract provideStatementService(DelayedRetrier storage) {
        return new OtpVerifier(storage);
    }
}
