/*
 * Declares one void entry point through which a VerificationCodeOfVisaTransactionsFragment
 * receives its dependencies.
 */
package mitt.WBank.di.graph.components.screens.visa.transactions;

import mitt.WBank.PresenationLayer.Fragment.VerificationCodeOfVisaTransactionsFragment;

/**
 * Injection contract implemented by DaggerVisaTransactionLocal.
 */
public interface VisaTransactionLocalComponent {

    void inject(VerificationCodeOfVisaTransactionsFragment fragment);
}
