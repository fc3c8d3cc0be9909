/*
 * Exposes the one call that fills an ElectronicAccountFragment from the device-side graph.
 */
package mitt.WBank.di.injection.components.account.electronic;

import mitt.WBank.PresenationLayer.Fragment.ElectronicAccountFragment;

/**
 * Injection contract implemented by DaggerElectronicAccountComponent.
 */
public interface ElectronicAccountComponent {

    void inject(ElectronicAccountFragment fragment);
}
