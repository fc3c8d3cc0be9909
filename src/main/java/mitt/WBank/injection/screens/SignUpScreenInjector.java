/*
 * Injects a SignUpActivity from one of two component graphs, chosen by the flag passed to
 * inject(). Both paths build a new component on every call, with the activity itself as the
 * context, then inject the activity's members. The fields keep only the last component built. The
 * single shared instance is created on the first getInstance() call.
 */
package mitt.WBank.injection.screens;

import mitt.WBank.PresenationLayer.Activties.SignUpActivity;
import mitt.WBank.di.modules.data.DataModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.providers2.RepositoryModule;
import mitt.WBank.injection.providers.CacheVariantBuilder;
import mitt.WBank.di.modules.services.SignUpServiceModule;

public class SignUpScreenInjector {

    public static SignUpScreenInjector getInstance() {
        if (instance == null) {
            instance = new SignUpScreenInjector();
        }
        return instance;
    }
    static SignUpScreenInjector instance;
    mitt.WBank.signup.injection.SignUpComponent legacyComponent;
    mitt.WBank.signup.injection.SignUpInjector component;

    void injectWithComponent(SignUpActivity activity) {
        // No reuse check is made, so each call builds a new graph with the context, database and
        // repository modules and replaces the stored component.
        component =
            mitt.WBank.signup.injection.SignUpInjectorImpl.builder()
                .contextModule(new ContextModule(activity))
                .databaseModule(new DatabaseModule())
                .repositoryModule(new RepositoryModule())
                .build();
        // Members are injected right after build, so the graph always reflects the activity passed
        // to this call.
        component.injectMembers(activity);
    }

    // When first is set, the component with the remote service module is used.
    public void inject(SignUpActivity activity, boolean first) {
        if (first) {
            injectLegacy(activity);
        } else {
            injectWithComponent(activity);
        }
    }

    void injectLegacy(SignUpActivity activity) {
        // Rebuilt on each call just like injectWithComponent, this graph uses the data module, the
        // cache variant builder and the sign-up service module instead of the database and
        // repository modules.
        legacyComponent =
            mitt.WBank.signup.injection.SignUpComponentImpl.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(activity))
                .dataModule(new DataModule())
                .cacheVariantBuilder(new CacheVariantBuilder("https://bank-api.example:4747/MobileChannel/", false))
                .signUpServiceModule(new SignUpServiceModule())
                .build();
        legacyComponent.injectMembers(activity);
    }
}
