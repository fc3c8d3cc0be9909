/*
 * Supplies a HeaderUpdater by delegating each get() to RepositoryModule.provideManager, which
 * returns a new CachedBearerUpdater, so no two requests share an instance.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerFactory3 implements Factory<HeaderUpdater> {
    private final RepositoryModule module;

    public ManagerFactory3(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public HeaderUpdater get() {
        return provideInstance(module);
    }

    public static HeaderUpdater provideInstance(RepositoryModule module) {
        return proxyProvideManager(module);
    }

    public static ManagerFactory3 create(RepositoryModule module) {
        return new ManagerFactory3(module);
    }

    public static HeaderUpdater proxyProvideManager(RepositoryModule instance) {
        // A null return is turned into a NullPointerException with this message.
        return Preconditions
            .checkNotNull(instance.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
