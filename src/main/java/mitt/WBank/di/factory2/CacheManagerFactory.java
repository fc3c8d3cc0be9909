package mitt.WBank.di.factory2;

import android.content.Context;

import c.a.b_2;
import c.a.d_2;
import javax.a.a_2;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;

/**
 * Factory for {@link PlayServicesChecker} provides {@link ServiceModule3#providePreferencesHelper(Context)} results.
 */
public final class CacheManagerFactory implements b_2<PlayServicesChecker> {
    /**
     * The module and the context source are fixed at construction; only the context source is read
     * again on each call to a().
     */
    private final ServiceModule3 module;
    private final a_2<Context> contextProvider;

    public CacheManagerFactory(ServiceModule3 module,
                               a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PlayServicesChecker a() {
        return provideCacheManager(module, contextProvider);
    }


    /**
     * Overload for callers that already hold a Context. The message passed to d_2.a states that
     * this provider must not return null.
     */
    public static PlayServicesChecker provideCacheManager(ServiceModule3 instance,
                                                                   Context context) {
        return d_2.a(instance.providePreferencesHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PlayServicesChecker provideCacheManager(ServiceModule3 instance,
                                                          a_2<Context> contextProvider) {
        return provideCacheManager(instance, contextProvider.a());
    }

    public static CacheManagerFactory create(ServiceModule3 module, a_2<Context> contextProvider) {
        return new CacheManagerFactory(module, contextProvider);
    }
}
