/*
 * Produces a SettingsManager for a Context through ServiceModule4.provideStorageService. get()
 * passes the context provider to the Provider overload, which reads the Context and calls the
 * value overload that null-checks the module result.
 */
package mitt.WBank.di.factory2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

public final class StorageServiceFactory implements Factory<SettingsManager> {
    private final ServiceModule4 module;
    private final Provider<Context> contextProvider;

    public StorageServiceFactory(ServiceModule4 module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SettingsManager get() {
        return provideStorageService(module, contextProvider);
    }


    /**
     * The module returns a new SettingsManager on each call, so get() does not hand back a shared
     * instance. A null would raise NullPointerException with this message.
     */
    public static SettingsManager provideStorageService(ServiceModule4 instance, Context context) {
        return Preconditions.checkNotNull(instance.provideStorageService(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SettingsManager provideStorageService(ServiceModule4 instance,
                                                        Provider<Context> contextProvider) {
        return provideStorageService(instance, contextProvider.get());
    }

    public static StorageServiceFactory create(ServiceModule4 module, Provider<Context> contextProvider) {
        return new StorageServiceFactory(module, contextProvider);
    }
}
