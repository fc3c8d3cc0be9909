package mitt.WBank.injection.screens;

import mitt.WBank.PresenationLayer.Activties.BoxPublicMessageActivity;
import mitt.WBank.di.modules.data.DataModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.providers2.SyncModule;
import mitt.WBank.injection.providers.SessionModule;
import mitt.WBank.di.factory2.ServiceModule;

/**
 * Offers the same two-graph choice for BoxPublicMessageActivity. The activity itself is passed as
 * the context to both context modules.
 */
public class BoxPublicMessageScreenInjector {

    public static BoxPublicMessageScreenInjector getInstance() {
        if (instance == null) {
            instance = new BoxPublicMessageScreenInjector();
        }
        return instance;
    }
    static BoxPublicMessageScreenInjector instance;
    mitt.WBank.boxmessage.injection.BoxPublicMessageComponent legacyComponent;
    mitt.WBank.boxmessage.injection.BoxPublicMessageInjector component;
    /**
     * Built on each call, so the context module is constructed from the activity passed in. The
     * graph is released once that activity's members are injected.
     */
    void injectWithComponent(BoxPublicMessageActivity activity) {
        if (component == null) {
            component =
                mitt.WBank.boxmessage.injection.BoxPublicMessageInjectorImpl
                    .builder()
                    .contextModule(new ContextModule(activity))
                    .databaseModule(new DatabaseModule())
                    .syncModule(new SyncModule())
                    .build();
        }
        component.injectMembers(activity);
        component = null;
    }

    // When first is set, the component with the remote service module is used.
    public void inject(BoxPublicMessageActivity activity, boolean first) {
        if (first) {
            injectLegacy(activity);
        } else {
            injectWithComponent(activity);
        }
    }

    /**
     * Same build rule as injectWithComponent, with the remote context, data, session and service
     * modules.
     */
    void injectLegacy(BoxPublicMessageActivity activity) {
        if (legacyComponent == null) {
            legacyComponent =
                mitt.WBank.boxmessage.injection.BoxPublicMessageComponentImpl.builder()
                    .contextModule(new mitt.WBank.di.infrastructure.ContextModule(activity))
                    .dataModule(new DataModule())
                    .sessionModule(new SessionModule("https://bank-api.example:4747/MobileChannel/",
                        false))
                    .serviceModule(new ServiceModule())
                    .build();
        }
        legacyComponent.injectMembers(activity);
        legacyComponent = null;
    }
}
