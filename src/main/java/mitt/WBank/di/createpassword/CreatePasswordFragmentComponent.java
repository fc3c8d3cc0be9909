/*
 * Declares the single method that injects a CreatePasswordFinancialTransactionFragment's members.
 */
package mitt.WBank.di.createpassword;

import mitt.WBank.PresenationLayer.Fragment.CreatePasswordFinancialTransactionFragment;

public interface CreatePasswordFragmentComponent {
  void injectMembers(CreatePasswordFinancialTransactionFragment targetFragment);
}
