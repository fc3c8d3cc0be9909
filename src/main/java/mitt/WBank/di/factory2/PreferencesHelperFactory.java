/*
 * Supplies a PlayServicesChecker by passing a Context from the injected provider to
 * FeatureModule.newHelper. get() runs providePreferencesHelper, then provideFromProvider to fetch
 * the Context, then provideValue to call the module. ServiceModule3.providePreferencesHelper,
 * which builds a checker directly, is not called on this path.
 */
package mitt.WBank.di.factory2;

import android.content.Context;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;

public final class PreferencesHelperFactory implements dagger.internal.Factory<PlayServicesChecker> {

    private final FeatureModule module;
    private final javax.inject.Provider<Context> contextProvider;

    public PreferencesHelperFactory(FeatureModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public PlayServicesChecker providePreferencesHelper() {
        return provideFromProvider(module, contextProvider);
    }

    public static PlayServicesChecker provideFromProvider(
            FeatureModule module, javax.inject.Provider<Context> contextProvider) {
        // The Context is fetched on every call, so the checker is built with whatever Context the
        // provider returns at that time.
        return provideValue(module, contextProvider.get());
    }

    public static PlayServicesChecker provideValue(
            FeatureModule module, android.content.Context context) {
        // Throws NullPointerException with this message if newHelper returns null.
        return dagger.internal.Preconditions.checkNotNull(
                module.newHelper(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PreferencesHelperFactory create(
            FeatureModule module, javax.inject.Provider<Context> contextProvider) {
        return new PreferencesHelperFactory(module, contextProvider);
    }

    @Override
    public PlayServicesChecker get() {
        return providePreferencesHelper();
    }
}
