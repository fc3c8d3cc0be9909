package mitt.WBank.di.factory2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;

/**
 * Factory for {@link PlayServicesChecker} provides {@link ServiceModule3#providePreferencesHelper(Context)} results.
 */
public final class CacheManagerFactory implements Factory<PlayServicesChecker> {
    /**
     * The module and the context source are fixed at construction; only the context source is read
     * again on each call to get().
     */
    private final ServiceModule3 module;
    private final Provider<Context> contextProvider;

    public CacheManagerFactory(ServiceModule3 module,
                               Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PlayServicesChecker get() {
        return provideCacheManager(module, contextProvider);
    }


    /**
     * Overload for callers that already hold a Context. The message passed to
     * Preconditions.checkNotNull states that this provider must not return null.
     */
    public static PlayServicesChecker provideCacheManager(ServiceModule3 instance,
                                                                   Context context) {
        return Preconditions.checkNotNull(instance.providePreferencesHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PlayServicesChecker provideCacheManager(ServiceModule3 instance,
                                                          Provider<Context> contextProvider) {
        return provideCacheManager(instance, contextProvider.get());
    }

    public static CacheManagerFactory create(ServiceModule3 module, Provider<Context> contextProvider) {
        return new CacheManagerFactory(module, contextProvider);
    }
}
