/*
 * Declares the single method a component implements to supply the dependencies of a
 * MainFinancialElectronicAccountFragment passed in.
 */
package mitt.WBank.di.injection.components.account.financial;

import mitt.WBank.PresenationLayer.Fragment.MainFinancialElectronicAccountFragment;

/**
 * Injection contract implemented by DaggerFinancialElectronicComponent.
 */
public interface FinancialElectronicComponent {

    void inject(MainFinancialElectronicAccountFragment fragment);
}
