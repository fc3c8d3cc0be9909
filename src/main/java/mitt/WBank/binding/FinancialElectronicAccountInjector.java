/*
 * Injects a MainFinancialElectronicAccountFragment from one of two cached graphs, chosen by the
 * boolean passed to inject. The local graph combines the host activity with database and
 * repository modules. The remote graph combines the host activity with a core module for a fixed
 * gateway and a secondary app module. Each graph keeps the host it was built for and is reused
 * until the fragment reports a different activity object.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.MainFinancialElectronicAccountFragment;
import mitt.WBank.di.injection.components.account.financial.DaggerFinancialElectronicComponent;
import mitt.WBank.di.injection.components.account.financial.DaggerFinancialElectronicUrlComponent;
import mitt.WBank.di.injection.components.account.financial.FinancialElectronicComponent;
import mitt.WBank.di.injection.components.account.financial.FinancialElectronicUrlComponent;
import mitt.WBank.di.factory.SecondaryAppModule;
import mitt.WBank.di.application.RepositoryModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.providers.CoreModule;

public class FinancialElectronicAccountInjector {
    static FinancialElectronicAccountInjector instance;
    /**
     * Remote graph, reused while componentHost matches.
     */
    FinancialElectronicComponent component;
    /**
     * Local graph, reused while urlComponentHost matches.
     */
    FinancialElectronicUrlComponent urlComponent;
    /**
     * Activity the remote graph was built for.
     */
    private Object componentHost;
    /**
     * Activity the local graph was built for.
     */
    private Object urlComponentHost;

    public static FinancialElectronicAccountInjector getInstance() {
        if (instance == null)
            instance = new FinancialElectronicAccountInjector();
        return instance;
    }

    void injectLocal(MainFinancialElectronicAccountFragment fragment) {
        // The local graph is stored in urlComponent and the remote one in component. Each is built
        // again whenever the fragment's getActivity() context changes.
        if (urlComponent == null || urlComponentHost != fragment.getActivity()) {
            urlComponentHost = fragment.getActivity();
            urlComponent = DaggerFinancialElectronicUrlComponent.builder()
                    .contextModule(new ContextModule(fragment.getActivity())).databaseModule(new DatabaseModule())
                    .repositoryModule(new RepositoryModule()).build();
        }
        urlComponent.inject(fragment);
    }

    /**
     * True takes the remote path and false the local path.
     */
    public void inject(MainFinancialElectronicAccountFragment fragment, boolean injectWithUrl) {
        if (injectWithUrl)
            injectRemote(fragment);
        else
            injectLocal(fragment);
    }

    void injectRemote(MainFinancialElectronicAccountFragment fragment) {
        // This check works like injectLocal's but uses the remote graph's own host field.
        // Alternating between paths on one activity therefore keeps both graphs cached.
        if (component == null || componentHost != fragment.getActivity()) {
            componentHost = fragment.getActivity();
            component = DaggerFinancialElectronicComponent.builder()
                    .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getActivity()))
                    .coreModule(new CoreModule("https://gateway.example:4747/service/", false))
                    .secondaryAppModule(new SecondaryAppModule()).build();
        }
        component.inject(fragment);
    }
}
