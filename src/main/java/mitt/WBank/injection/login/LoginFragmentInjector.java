/*
 * The same one-method contract as LoginFragmentBinder, implemented by LoginTransactionComponent.
 */
package mitt.WBank.injection.login;

import mitt.WBank.PresenationLayer.Fragment.LoginFinancialTransactionFragment;

public interface LoginFragmentInjector {
  void injectFragment(LoginFinancialTransactionFragment rechargeFragment);
}
