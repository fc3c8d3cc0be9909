/*
 * Declares a one-method injection contract for CreatePasswordFinancialTransactionFragment,
 * implemented by DaggerCreatePasswordFragmentInjector.
 */
package mitt.WBank.di.createpassword;

import mitt.WBank.PresenationLayer.Fragment.CreatePasswordFinancialTransactionFragment;

public interface CreatePasswordFragmentInjector {
    void injectMembers(CreatePasswordFinancialTransactionFragment targetFragment);
}
