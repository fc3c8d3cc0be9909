/*
 * Exposes the one call that fills an ElectronicAccountFragment from the network-backed graph, with
 * the same signature as the local contract.
 */
package mitt.WBank.di.injection.components.account.electronic;

import mitt.WBank.PresenationLayer.Fragment.ElectronicAccountFragment;

/**
 * Injection contract implemented by DaggerElectronicAccountUrlComponent.
 */
public interface ElectronicAccountUrlComponent {

    void inject(ElectronicAccountFragment fragment);
}
