/*
 * Injects a ChangePasswordFragment from one of two cached graphs, chosen by the boolean passed to
 * inject. The local graph has only context and database modules. The remote graph adds a legacy
 * service module for a fixed gateway and an app module. Each graph is kept with the activity it
 * was built for. A graph is rebuilt only when getActivity() returns a different object.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.ChangePasswordFragment;
import mitt.WBank.di.changepassword.BasicChangePasswordComponent;
import mitt.WBank.di.changepassword.BasicChangePasswordInjector;
import mitt.WBank.di.changepassword.ChangePasswordComponent;
import mitt.WBank.di.factory.AppModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

public class ChangePasswordInjector {
    static ChangePasswordInjector instance;
    /**
     * Remote graph, named in full because its type shares this class's simple name.
     */
    mitt.WBank.di.changepassword.ChangePasswordInjector component;
    /**
     * Activity the remote graph was built for.
     */
    private Object componentActivity;
    BasicChangePasswordInjector urlComponent;
    /**
     * Activity the local graph was built for. It is kept separate from the remote graph's key, so
     * using one path never rebuilds the other.
     */
    private Object urlComponentActivity;

    public static ChangePasswordInjector getInstance() {
        if (instance == null)
            instance = new ChangePasswordInjector();
        return instance;
    }

    void injectLocal(ChangePasswordFragment fragment) {
        // The local graph has only context and database modules. It is built again for each new
        // activity, so it holds the current fragment's context.
        if (urlComponent == null || urlComponentActivity != fragment.getActivity()) {
            urlComponentActivity = fragment.getActivity();
            // The cache is keyed on getActivity(), but the module receives getContext().
            urlComponent = BasicChangePasswordComponent.builder().contextModule(new ContextModule(fragment.getContext()))
                    .databaseModule(new DatabaseModule()).build();
        }
        urlComponent.inject(fragment);
    }

    /**
     * True takes the remote path and false the local path.
     */
    public void inject(ChangePasswordFragment fragment, boolean injectWithUrl) {
        if (injectWithUrl)
            injectRemote(fragment);
        else
            injectLocal(fragment);
    }

    void injectRemote(ChangePasswordFragment fragment) {
        // Built again for each new activity; later calls from it reuse this graph.
        if (component == null || componentActivity != fragment.getActivity()) {
            componentActivity = fragment.getActivity();
            component = ChangePasswordComponent.builder()
                    .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getContext()))
                    .legacyServiceModule(new LegacyServiceModule("https://gateway.example:4747/service/", false))
                    .appModule(new AppModule()).build();
        }

        component.inject(fragment);
    }
}
