package mitt.WBank.di.factory2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;

/**
 * Supplies a new PlayServicesChecker on each get() from createApplicationHelper. AppModuleFactory
 * yields the same type through ServiceModule instead.
 */
public final class ApplicationHelperFactory implements Factory<PlayServicesChecker> {
    private final ServiceModule2 module;
    private final Provider<Context> contextProvider;

    public ApplicationHelperFactory(ServiceModule2 module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PlayServicesChecker get() {
        return provideFromProvider(this.module, this.contextProvider);
    }

    public static PlayServicesChecker provideFromContext(ServiceModule2 module, Context context) {
        return Preconditions.checkNotNull(module.createApplicationHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PlayServicesChecker provideFromProvider(ServiceModule2 module, Provider<Context> contextProvider) {
        // The Context is resolved on each call, and the factory itself keeps only the provider.
        return provideFromContext(module, contextProvider.get());
    }

    public static ApplicationHelperFactory create(ServiceModule2 module, Provider<Context> contextProvider) {
        return new ApplicationHelperFactory(module, contextProvider);
    }
}
