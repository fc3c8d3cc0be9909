package mitt.WBank.di.factory2;

import android.content.Context;

import c.a.b_2;
import c.a.d_2;
import javax.a.a_2;
import mitt.WBank.InfrastructureLayer.settings.SettingsManager;

/**
 * Supplies the SettingsManager that ServiceModule4 builds from a Context.
 */
public final class StorageServiceFactory implements b_2<SettingsManager> {
    private final ServiceModule4 module;
    private final a_2<Context> contextProvider;

    public StorageServiceFactory(ServiceModule4 module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SettingsManager a() {
        // Reads the context source on each call; any reuse of a SettingsManager has to come from
        // outside this factory.
        return provideStorageService(module, contextProvider);
    }


    public static SettingsManager provideStorageService(ServiceModule4 instance, Context context) {
        return d_2.a(instance.provideStorageService(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SettingsManager provideStorageService(ServiceModule4 instance,
                                                        a_2<Context> contextProvider) {
        return provideStorageService(instance, contextProvider.a());
    }

    public static StorageServiceFactory create(ServiceModule4 module, a_2<Context> contextProvider) {
        return new StorageServiceFactory(module, contextProvider);
    }
}
