/*
 * Injects an AccountFragment from one of two component graphs, chosen by the boolean passed to
 * inject. The local graph combines the activity context with database and service modules. The
 * remote graph combines the activity context with a primary service module built for a fixed
 * gateway address and with layer bindings. Each graph is cached in a field, together with the
 * activity it was built for. It is rebuilt only when the fragment reports a different activity
 * object.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.AccountFragment;
import mitt.WBank.di.fragments.AccountFragmentInjector;
import mitt.WBank.di.fragments.AccountFragmentInjectorComponent;
import mitt.WBank.di.fragments.AccountFragmentInjectorContract;
import mitt.WBank.di.fragments.EmptyAccountFragmentInjector;
import mitt.WBank.di.factory.LayerBindings;
import mitt.WBank.di.application.ServiceModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.providers.PrimaryServiceModule;

public class AccountInjector {
    /**
     * Shared instance, created lazily by getInstance.
     */
    static AccountInjector instance;
    AccountFragmentInjectorContract component;
    AccountFragmentInjector urlComponent;
    /**
     * Activity that the cached local graph was built for. It is compared by reference, so a
     * recreated activity is a new object and forces a rebuild.
     */
    private Object componentActivity;
    private Object urlComponentActivity;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AccountInjector getInstance() {
        if (instance == null)
            instance = new AccountInjector();
        return instance;
    }

    void injectLocal(AccountFragment fragment) {
        // Built again whenever the fragment's activity changes, so the context always belongs to the
        // current activity.
        if (component == null || componentActivity != fragment.getActivity()) {
            componentActivity = fragment.getActivity();
            component = AccountFragmentInjectorComponent.builder().contextModule(new ContextModule(fragment.getActivity()))
                    .databaseModule(new DatabaseModule()).serviceModule(new ServiceModule()).build();
        }
        component.injectFragment(fragment);
    }

    /**
     * True sends the fragment through the remote graph and false through the local graph. Each
     * path ends by injecting the fragment.
     */
    public void inject(AccountFragment fragment, boolean injectWithUrl) {
        if (injectWithUrl)
            injectRemote(fragment);
        else
            injectLocal(fragment);
    }

    void injectRemote(AccountFragment fragment) {
        // Also rebuilt whenever the fragment's activity changes, and otherwise reused.
        if (urlComponent == null || urlComponentActivity != fragment.getActivity()) {
            urlComponentActivity = fragment.getActivity();
            urlComponent = EmptyAccountFragmentInjector.builder()
                    .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getActivity()))
                    .primaryServiceModule(new PrimaryServiceModule("https://gateway.example:4747/service/", false))
                    .layerBindings(new LayerBindings()).build();
        }
        urlComponent.injectFragment(fragment);
    }
}
