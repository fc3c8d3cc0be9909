package mitt.WBank.di.factory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

/**
 * Needs no providers, since createSessionManager takes no input and builds a CachedBearerUpdater
 * each time.
 */
public final class SessionManagerFactory implements Factory<HeaderUpdater> {
    private final ServiceModule2 module;

    public SessionManagerFactory(ServiceModule2 module) {
        this.module = module;
    }

    @Override
    public HeaderUpdater get() {
        return provideFromModule(this.module);
    }

    public static HeaderUpdater provideFromModule(ServiceModule2 module) {
        // Only delegates, and provideManager holds the null check.
        return provideManager(module);
    }

    public static SessionManagerFactory create(ServiceModule2 module) {
        return new SessionManagerFactory(module);
    }

    public static HeaderUpdater provideManager(ServiceModule2 instance) {
        return Preconditions.checkNotNull(instance.createSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
