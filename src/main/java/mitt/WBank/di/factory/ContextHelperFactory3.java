/*
 * Supplies a SettingsManager as a Dagger Factory, built by RepositoryModule2.createStorageService
 * from a Context. get() calls getContextHelper, which passes the module and the Context provider
 * to the static Provider overload. That overload resolves the Context and calls the instance
 * overload, where the module builds the manager and a null result is rejected. Every get() repeats
 * this, because nothing is cached.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

public final class ContextHelperFactory3 implements Factory<SettingsManager> {
    private final RepositoryModule2 module;
    /**
     * Holds a provider rather than a Context, so the Context is looked up only when a manager is
     * requested.
     */
    private final Provider<Context>
            contextProvider;

    public ContextHelperFactory3(RepositoryModule2 module,
                               Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public SettingsManager getContextHelper() {
        return provideContextHelper(module, contextProvider);
    }

    public static SettingsManager provideContextHelper(RepositoryModule2 module,
                                                         Provider<Context>
                                                               storageOptionProvider) {
        // storageOptionProvider is the same Provider<Context> the constructor stores; one Context
        // is taken per call.
        return provideContextHelper(module, storageOptionProvider.get());
    }

    public static SettingsManager provideContextHelper(RepositoryModule2 module,
                                                         Context
                                                               context) {
        SettingsManager provider
                = module
                .createStorageService(context);
        // The module's result must be non-null, or a NullPointerException with this message is
        // thrown.
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContextHelperFactory3 create(RepositoryModule2 module,
                                                 Provider<Context> storageOptionProvider) {
        return new ContextHelperFactory3(module, storageOptionProvider);
    }

    @Override
    public SettingsManager get() {
        return getContextHelper();
    }
}
