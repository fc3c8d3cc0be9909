/*
 * Declares a single inject call for VerificationCodeOfVisaTransactionsFragment; it returns
 * nothing, so callers keep using their own fragment reference.
 */
package mitt.WBank.di.graph.components.screens.visa.transactions;

import mitt.WBank.PresenationLayer.Fragment.VerificationCodeOfVisaTransactionsFragment;

/**
 * Injection contract implemented by DaggerVisaTransactionRemote.
 */
public interface VisaTransactionRemoteComponent {

    void inject(VerificationCodeOfVisaTransactionsFragment fragment);
}
