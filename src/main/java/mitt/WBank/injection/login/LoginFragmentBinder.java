/*
 * Contract for placing login verification dependencies into a LoginFinancialTransactionFragment,
 * implemented by LoginFinancialSubcomponent.
 */
package mitt.WBank.injection.login;

import mitt.WBank.PresenationLayer.Fragment.LoginFinancialTransactionFragment;

public interface LoginFragmentBinder {
  void injectFragment(LoginFinancialTransactionFragment rechargeFragment);
}
