package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Activties.ServicesCustActivity;
import mitt.WBank.di.injection.components.account.customerservices.BasicServicesCustComponent;
import mitt.WBank.di.injection.components.account.customerservices.BasicServicesCustInjector;
import mitt.WBank.di.injection.components.account.customerservices.ServicesCustComponent;
import mitt.WBank.di.modules.accountdata.ServiceModule;
import mitt.WBank.di.modules.local.account.ParserModule;
import mitt.WBank.di.modules.local.core.ContextModule;
import mitt.WBank.di.modules.local.core.DatabaseModule;
import mitt.WBank.di.modules.remote.api.LegacyServiceModule;

/**
 * Injects the customer services activity. The component field is fully qualified because that type
 * shares this class's simple name.
 */
public class ServicesCustInjector {
    static ServicesCustInjector instance;
    mitt.WBank.di.injection.components.account.customerservices.ServicesCustInjector component;
    BasicServicesCustInjector urlComponent;

    /**
     * Created on the first call and shared afterwards.
     */
    public static ServicesCustInjector getInstance() {
        if (instance == null)
            instance = new ServicesCustInjector();
        return instance;
    }

    void injectLocal(ServicesCustActivity activity) {
        // The activity itself is the context. The graph is rebuilt on every call.
        urlComponent = BasicServicesCustComponent.builder().contextModule(new ContextModule(activity))
                .databaseModule(new DatabaseModule()).parserModule(new ParserModule()).build();
        urlComponent.inject(activity);
    }

    public void inject(ServicesCustActivity activity, boolean injectWithUrl) {
        // true selects the remote graph and false the local one.
        if (injectWithUrl)
            injectRemote(activity);
        else
            injectLocal(activity);
    }

    void injectRemote(ServicesCustActivity activity) {
        // Rebuilt on every call, so component holds only the latest graph.
        component = ServicesCustComponent.builder()
                .contextModule(new mitt.WBank.di.modules.remote.ContextModule(activity))
                .legacyServiceModule(new LegacyServiceModule("https://gateway.example:4747/service/", false))
                .serviceModule(new ServiceModule()).build();
        component.inject(activity);
    }
}
