package mitt.WBank.injection.screens;

import mitt.WBank.PresenationLayer.Fragment.PublicMessageFragment;
import mitt.WBank.di.modules.data.DataModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.modules.remote.api.PublicMessageApiModule;
import mitt.WBank.di.modules.services.PublicMessageServiceModule;

/**
 * Supplies PublicMessageFragment from one of two component graphs, each cached for the activity
 * it was built for.
 */
public class PublicMessageScreenInjector {

    public static PublicMessageScreenInjector getInstance() {
        if (instance == null) {
            instance = new PublicMessageScreenInjector();
        }
        return instance;
    }
    static PublicMessageScreenInjector  instance;
    mitt.WBank.a.a.b.f.publicmessage.PublicMessageFragmentComponent component;
    private Object componentActivity;

    /**
     * Built again for each new activity: the context module comes from the current fragment, and
     * later injections in that activity reuse the graph.
     */
    void injectWithComponent(PublicMessageFragment fragment) {
        if (component == null || componentActivity != fragment.getActivity()) {
            componentActivity = fragment.getActivity();
            component =
                mitt.WBank.a.a.b.f.publicmessage.DaggerPublicMessageFragmentComponent.builder()
                    .contextModule(new ContextModule(fragment.getContext()))
                    .databaseModule(new DatabaseModule())
                    .cacheModule(new mitt.WBank.di.providers2.CacheModule())
                    .build();
        }
        component.injectMembers(fragment);
    }
    /**
     * Holds the graph built with the remote context, public message API and service modules. It
     * stays null until injectLegacy first runs.
     */
    mitt.WBank.a.a.b.f.publicmessage.PublicMessageMembersInjector legacyComponent;
    private Object legacyComponentActivity;

    // When first is set, the component with the remote service module is used.
    public void inject(PublicMessageFragment fragment, boolean first) {
        if (first) {
            injectLegacy(fragment);
        } else {
            injectWithComponent(fragment);
        }
    }

    /**
     * Caches the same way as injectWithComponent, so the context module is rebuilt for each new
     * activity.
     */
    void injectLegacy(PublicMessageFragment fragment) {
        if (legacyComponent == null || legacyComponentActivity != fragment.getActivity()) {
            legacyComponentActivity = fragment.getActivity();
            legacyComponent =
                mitt.WBank.a.a.b.f.publicmessage.DaggerPublicMessageComponent.builder()
                    .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getContext()))
                    .dataModule(new DataModule())
                    .publicMessageApiModule(new PublicMessageApiModule("https://bank-api.example:4747/MobileChannel/", false))
                    .publicMessageServiceModule(new PublicMessageServiceModule())
                    .build();
        }
        legacyComponent.injectMembers(fragment);
    }
}
