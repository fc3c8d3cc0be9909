package mitt.WBank.di.servicescust;

import mitt.WBank.PresenationLayer.Activties.ServicesCustActivity;

/**
 * Contract for injecting a ServicesCustActivity; BasicServicesCustComponent implements it.
 */
public interface BasicServicesCustInjector {

    void inject(ServicesCustActivity target);
}
