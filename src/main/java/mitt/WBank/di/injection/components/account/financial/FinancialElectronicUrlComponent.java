/*
 * Has the same inject signature as FinancialElectronicComponent, so either contract can be used to
 * fill this fragment.
 */
package mitt.WBank.di.injection.components.account.financial;

import mitt.WBank.PresenationLayer.Fragment.MainFinancialElectronicAccountFragment;

/**
 * Injection contract implemented by DaggerFinancialElectronicUrlComponent.
 */
public interface FinancialElectronicUrlComponent {

    void inject(MainFinancialElectronicAccountFragment fragment);
}
