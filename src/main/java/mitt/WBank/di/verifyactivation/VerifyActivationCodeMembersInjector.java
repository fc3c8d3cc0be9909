/*
 * Contract implemented by VerifyActivationCodeFragmentInjector, whose build method returns this
 * type.
 */
package mitt.WBank.di.verifyactivation;

import mitt.WBank.PresenationLayer.Fragment.VerifyActivationCodeFinancialTransactionFragment;

public interface VerifyActivationCodeMembersInjector {
  void inject(VerifyActivationCodeFinancialTransactionFragment instance);
}
