/*
 * Injects an ElectronicAccountFragment from one of two cached graphs, chosen by the boolean passed
 * to inject. The local graph combines the host activity with database and service modules. The
 * remote graph combines the host activity with a report module for a fixed gateway and an
 * AppModule2. Each graph records the activity it was built for. A graph is rebuilt only when the
 * fragment's getActivity() returns a different object. Otherwise the same component injects every
 * later fragment.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.ElectronicAccountFragment;
import mitt.WBank.di.injection.components.account.electronic.DaggerElectronicAccountComponent;
import mitt.WBank.di.injection.components.account.electronic.DaggerElectronicAccountUrlComponent;
import mitt.WBank.di.injection.components.account.electronic.ElectronicAccountComponent;
import mitt.WBank.di.injection.components.account.electronic.ElectronicAccountUrlComponent;
import mitt.WBank.di.factory.AppModule2;
import mitt.WBank.di.application.ServiceModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.providers.ReportModule2;

public class ElectronicAccountInjector {
    static ElectronicAccountInjector instance;
    /**
     * Local graph, reused while the host activity stays the same.
     */
    ElectronicAccountComponent component;
    /**
     * Remote graph, reused while the host activity stays the same.
     */
    ElectronicAccountUrlComponent urlComponent;
    /**
     * Cache key for the local graph, compared by reference, not equals.
     */
    Object componentActivity;
    /**
     * Cache key for the remote graph. It is kept separate, so switching paths does not rebuild the
     * other graph.
     */
    Object urlComponentActivity;

    /**
     * Lazily creates the shared instance and returns the same object afterwards.
     */
    public static ElectronicAccountInjector getInstance() {
        if (instance == null)
            instance = new ElectronicAccountInjector();
        return instance;
    }

    void injectLocal(ElectronicAccountFragment fragment) {
        // Rebuilt whenever the host activity changes, so each fragment gets the context of its current
        // activity.
        if (component == null || componentActivity != fragment.getActivity()) {
            componentActivity = fragment.getActivity();
            component = DaggerElectronicAccountComponent.builder().contextModule(new ContextModule(fragment.getActivity()))
                    .databaseModule(new DatabaseModule()).serviceModule(new ServiceModule()).build();
        }
        component.inject(fragment);
    }

    /**
     * True takes the remote path and false the local path.
     */
    public void inject(ElectronicAccountFragment fragment, boolean injectWithUrl) {
        if (injectWithUrl)
            injectRemote(fragment);
        else
            injectLocal(fragment);
    }

    void injectRemote(ElectronicAccountFragment fragment) {
        // Also rebuilt whenever the host activity changes, and otherwise reused.
        if (urlComponent == null || urlComponentActivity != fragment.getActivity()) {
            urlComponentActivity = fragment.getActivity();
            urlComponent = DaggerElectronicAccountUrlComponent.builder()
                    .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getActivity()))
                    .reportModule2(new ReportModule2("https://gateway.example:4747/service/", false))
                    .appModule2(new AppModule2()).build();
        }
        urlComponent.inject(fragment);
    }
}
