/*
 * Injects an AddNewDigitalWalledBookFragment from one of two cached graphs, chosen by the boolean
 * passed to inject. The local graph combines the fragment's context with database and cache
 * modules. The remote graph combines the fragment's context with a service builder pair for a
 * fixed gateway and a service module. Each graph is kept with the activity it was built for. A
 * graph is rebuilt only when getActivity() returns a different object.
 */
package mitt.WBank.injection.book;

import mitt.WBank.PresenationLayer.Fragment.AddNewDigitalWalledBookFragment;
import mitt.WBank.di.injection.components.payments.walletbook.addbook.AddDigitalWalledBookComponent;
import mitt.WBank.di.injection.components.payments.walletbook.addbook.AddDigitalWalledBookUrlComponent;
import mitt.WBank.di.injection.components.payments.walletbook.addbook.DaggerAddDigitalWalledBookComponent;
import mitt.WBank.di.injection.components.payments.walletbook.addbook.DaggerAddDigitalWalledBookUrlComponent;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.module.providers.CacheModule;
import mitt.WBank.di.factories.ServiceModule;
import mitt.WBank.injection.providers.ServiceBuilderPair;

public class AddDigitalWalledBookInjector {
    static AddDigitalWalledBookInjector instance;
    /**
     * Local graph, reused while componentActivity matches.
     */
    AddDigitalWalledBookComponent component;
    /**
     * Activity the local graph was built for, compared by reference.
     */
    private Object componentActivity;
    /**
     * Remote graph, reused while urlComponentActivity matches.
     */
    AddDigitalWalledBookUrlComponent urlComponent;
    /**
     * Activity the remote graph was built for. It is kept apart from the local key, so each path
     * caches independently.
     */
    private Object urlComponentActivity;

    public static AddDigitalWalledBookInjector getInstance() {
        if (instance == null)
            instance = new AddDigitalWalledBookInjector();
        return instance;
    }

    /**
     * Built again for each new activity and otherwise reused, so the context module holds the
     * current fragment's getContext().
     */
    void injectLocal(AddNewDigitalWalledBookFragment fragment) {
        if (component == null || componentActivity != fragment.getActivity()) {
            componentActivity = fragment.getActivity();
            component = DaggerAddDigitalWalledBookComponent.builder().contextModule(new ContextModule(fragment.getContext()))
                    .databaseModule(new DatabaseModule()).cacheModule(new CacheModule()).build();
        }
        component.inject(fragment);
    }

    /**
     * True takes the remote path and false the local path.
     */
    public void inject(AddNewDigitalWalledBookFragment fragment, boolean injectWithUrl) {
        if (injectWithUrl)
            injectRemote(fragment);
        else
            injectLocal(fragment);
    }

    void injectRemote(AddNewDigitalWalledBookFragment fragment) {
        // Rebuilt only for a new activity. The module receives getContext(), while the key is
        // getActivity().
        if (urlComponent == null || urlComponentActivity != fragment.getActivity()) {
            urlComponentActivity = fragment.getActivity();
            urlComponent = DaggerAddDigitalWalledBookUrlComponent.builder()
                    .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getContext()))
                    .serviceBuilderPair(new ServiceBuilderPair("https://gateway.example:4747/service/", false))
                    .serviceModule(new ServiceModule()).build();
        }
        urlComponent.inject(fragment);
    }
}
