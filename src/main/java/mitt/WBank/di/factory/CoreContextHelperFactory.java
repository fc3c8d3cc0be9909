/*
 * Supplies a SettingsManager from CoreServicesModule.createContextHelper, which builds new
 * SettingsManager(context) on each call. get() passes through getContextHelper to the static
 * Provider overload, which resolves a Context and hands it to the instance overload. That overload
 * calls the module and rejects null. Each get() therefore returns a new SettingsManager.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

public final class CoreContextHelperFactory implements Factory<SettingsManager> {
    private final CoreServicesModule module;
    /**
     * Resolved inside each get(); the factory keeps no Context of its own between calls.
     */
    private final Provider<Context>
            contextProvider;

    public CoreContextHelperFactory(CoreServicesModule module,
                               Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public SettingsManager getContextHelper() {
        return provideContextHelper(module, contextProvider);
    }

    public static SettingsManager provideContextHelper(CoreServicesModule module,
                                                         Provider<Context>
                                                               storageProvider) {
        // One Context per SettingsManager built; storageProvider is the provider the constructor
        // stored.
        return provideContextHelper(module, storageProvider.get());
    }

    public static SettingsManager provideContextHelper(CoreServicesModule module,
                                                         Context context) {
        SettingsManager provider
                = module
                .createContextHelper(context);
        // Cannot fail with the shown module, since createContextHelper always returns a new
        // object.
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CoreContextHelperFactory create(CoreServicesModule module,
                                                 Provider<Context> storageProvider) {
        return new CoreContextHelperFactory(module, storageProvider);
    }

    @Override
    public SettingsManager get() {
        return getContextHelper();
    }
}
