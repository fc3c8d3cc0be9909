/*
 * Injects a ServicesCustActivity, building a new component on every call to inject. The activity
 * is passed as the context to both graphs. The local graph adds database and parser modules. The
 * remote graph adds a legacy service module for a fixed gateway and a service module. Each field
 * holds only the latest graph of its kind.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Activties.ServicesCustActivity;
import mitt.WBank.di.servicescust.BasicServicesCustComponent;
import mitt.WBank.di.servicescust.BasicServicesCustInjector;
import mitt.WBank.di.servicescust.ServicesCustComponent;
import mitt.WBank.di.factory.ServiceModule;
import mitt.WBank.di.application.ParserModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

public class ServicesCustInjector {
    static ServicesCustInjector instance;
    /**
     * Latest remote graph, named in full because its type shares this class's simple name.
     */
    mitt.WBank.di.servicescust.ServicesCustInjector component;
    /**
     * Latest local graph.
     */
    BasicServicesCustInjector urlComponent;

    public static ServicesCustInjector getInstance() {
        if (instance == null)
            instance = new ServicesCustInjector();
        return instance;
    }

    void injectLocal(ServicesCustActivity activity) {
        urlComponent = BasicServicesCustComponent.builder().contextModule(new ContextModule(activity))
                .databaseModule(new DatabaseModule()).parserModule(new ParserModule()).build();
        urlComponent.inject(activity);
    }

    /**
     * True takes the remote path and false the local path.
     */
    public void inject(ServicesCustActivity activity, boolean injectWithUrl) {
        if (injectWithUrl)
            injectRemote(activity);
        else
            injectLocal(activity);
    }

    void injectRemote(ServicesCustActivity activity) {
        // No caching, so every call gets new module instances.
        component = ServicesCustComponent.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(activity))
                .legacyServiceModule(new LegacyServiceModule("https://gateway.example:4747/service/", false))
                .serviceModule(new ServiceModule()).build();
        component.inject(activity);
    }
}
