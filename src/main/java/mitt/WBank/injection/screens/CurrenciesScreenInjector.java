package mitt.WBank.injection.screens;

import android.content.Context;

import mitt.WBank.PresenationLayer.Fragment.CurrenciesFragment;
import mitt.WBank.di.modules.data.DataModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.providers2.CoreServiceModule;
import mitt.WBank.injection.providers.DefaultServiceModule;
import mitt.WBank.di.factory2.FeatureModule;

/**
 * Picks one of two component graphs for CurrenciesFragment; each graph is built once per host
 * context and then reused.
 */
public class CurrenciesScreenInjector {

    public static CurrenciesScreenInjector getInstance() {
        if (instance == null) {
            instance = new CurrenciesScreenInjector();
        }
        return instance;
    }

    static CurrenciesScreenInjector instance;

    /**
     * The component is created on the first call and again whenever the fragment's context
     * changes. Fragments with the same context are injected from that same graph.
     */
    void injectWithComponent(CurrenciesFragment fragment) {
        if (component == null || componentContext != fragment.getContext()) {
            componentContext = fragment.getContext();
            component =
                mitt.WBank.a.a.b.f.currencies.DaggerCurrenciesFragmentComponent.builder()
                    .contextModule(new ContextModule(fragment.getContext()))
                    .databaseModule(new DatabaseModule())
                    .coreServiceModule(new CoreServiceModule())
                    .build();
        }
        component.injectMembers(fragment);
    }

    mitt.WBank.a.a.b.f.currencies.CurrenciesComponent legacyComponent;
    mitt.WBank.a.a.b.f.currencies.CurrenciesMembersInjector component;
    private Context componentContext;
    private Context legacyContext;

    // When first is set, the component with the remote service module is used.
    public void injectWithComponent(CurrenciesFragment fragment, boolean first) {
        if (first) {
            injectLegacy(fragment);
        } else {
            injectWithComponent(fragment);
        }
    }

    /**
     * Follows the same build-per-context rule as injectWithComponent, using the remote context
     * module with the data, default service and feature modules.
     */
    void injectLegacy(CurrenciesFragment fragment) {
        if (legacyComponent == null || legacyContext != fragment.getContext()) {
            legacyContext = fragment.getContext();
            legacyComponent = mitt.WBank.a.a.b.f.currencies.DaggerCurrenciesComponent.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getContext()))
                .dataModule(new DataModule())
                .defaultServiceModule(new DefaultServiceModule("https://bank-api.example:4747/MobileChannel/",
                    false))
                .featureModule(new FeatureModule())
                .build();
        }
        legacyComponent.injectMembers(fragment);
    }
}
