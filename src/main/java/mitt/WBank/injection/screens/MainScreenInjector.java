/*
 * Injects a MainFragment from one of two component graphs, chosen by the boolean flag passed to
 * inject(). Each path builds a fresh component from the fragment's host activity on every call and
 * keeps only the most recent one in its field. The single shared instance is created lazily on the
 * first getInstance() call.
 */
package mitt.WBank.injection.screens;

import mitt.WBank.PresenationLayer.Fragment.MainFragment;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.providers2.ProfileModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.di.modules.services.MainServiceModule;

public class MainScreenInjector {

    public static MainScreenInjector getInstance() {
        if (instance == null) {
            instance = new MainScreenInjector();
        }
        return instance;
    }
    static MainScreenInjector instance;
    mitt.WBank.injection.main.MainInjector legacyComponent;
    mitt.WBank.injection.main.MainMembersInjector component;

    void injectWithComponent(MainFragment fragment) {
        // A new component is built on every call. Each injection therefore gets a fresh graph, and
        // the field holds only the last one. The fragment should be attached, because the context
        // module is made from getActivity(), which returns null otherwise.
        component =
            mitt.WBank.injection.main.MainInjectorLite.builder()
                .contextModule(new ContextModule(fragment.getActivity()))
                .profileModule(new ProfileModule())
                .databaseModule(new DatabaseModule())
                .build();
        component.inject(fragment);
    }

    // When first is set, the component with the remote service module is used.
    public void inject(MainFragment service, boolean first) {
        if (first) {
            injectLegacy(service);
        } else {
            injectWithComponent(service);
        }
    }

    void injectLegacy(MainFragment service) {
        // Like injectWithComponent, this rebuilds on each call. It uses the infrastructure
        // ContextModule together with the legacy and main service modules instead of the profile
        // and database modules.
        legacyComponent =
            mitt.WBank.injection.main.MainInjectorImpl.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(service.getActivity()))
                .legacyServiceModule(new LegacyServiceModule("https://bank-api.example:4747/MobileChannel/", false))
                .mainServiceModule(new MainServiceModule())
                .build();
        legacyComponent.inject(service);
    }
}
