/*
 * Contract implemented by VerifyActivationCodeFragmentComponent for giving the fragment its
 * ActivationPresenter.
 */
package mitt.WBank.di.verifyactivation;

import mitt.WBank.PresenationLayer.Fragment.VerifyActivationCodeFinancialTransactionFragment;

public interface VerifyActivationCodeComponent {
  void inject(VerifyActivationCodeFinancialTransactionFragment fragment);
}
