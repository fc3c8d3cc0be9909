package mitt.WBank.di.servicescust;

import mitt.WBank.PresenationLayer.Activties.ServicesCustActivity;

/**
 * Single-method contract for injecting a ServicesCustActivity, implemented by
 * ServicesCustComponent.
 */
public interface ServicesCustInjector {

    void inject(ServicesCustActivity target);
}
