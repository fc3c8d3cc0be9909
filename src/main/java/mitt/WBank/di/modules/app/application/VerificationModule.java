/*
 * Maps VerificationContract to OtpVerifier, built over the DelayedRetrier passed in.
 */
package mitt.WBank.di.modules.app.application;

import mitt.WBank.ApplicationLayer.verification2.OtpVerifier;
import mitt.WBank.ApplicationLayer.verification2.VerificationContract;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Verification binding of the local account types graph.
 */
public class VerificationModule {

    /**
     * Builds a new OtpVerifier on each call; VerificationContractFactory uses this method.
     */
    VerificationContract provideVerificationContract(DelayedRetrier retrier) {
        // Builds a new verifier every call. The method is package-private, so the public proxy of
        // VerificationContractFactory is the way in from other packages.
        return new OtpVerifier(retrier);
    }
}
