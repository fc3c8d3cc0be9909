package mitt.WBank.di.factory2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;

/**
 * Builds a PlayServicesChecker through ServiceModule.newHelper. ApplicationHelperFactory builds
 * the same type through ServiceModule2 instead.
 */
public final class AppModuleFactory implements Factory<PlayServicesChecker> {
    private final ServiceModule module;
    private final Provider<Context> contextProvider;

    public AppModuleFactory(ServiceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PlayServicesChecker get() {
        // The context is fetched from the provider on every call, so this factory caches nothing.
        return provideFromProvider(this.module, this.contextProvider);
    }

    public static PlayServicesChecker provideFromContext(ServiceModule module, Context context) {
        // A null from newHelper is rejected here with this message instead of being handed on.
        return Preconditions.checkNotNull(module.newHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PlayServicesChecker provideFromProvider(ServiceModule module, Provider<Context> contextProvider) {
        return provideFromContext(module, contextProvider.get());
    }

    public static AppModuleFactory create(ServiceModule module, Provider<Context> contextProvider) {
        return new AppModuleFactory(module, contextProvider);
    }
}
