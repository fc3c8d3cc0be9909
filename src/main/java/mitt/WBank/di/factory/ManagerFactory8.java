/*
 * Supplies a HeaderUpdater from AppModule5.provideManager, which returns a new CachedBearerUpdater
 * on each call. get() passes through provideManager to provideManager2, where the null check runs.
 * No Provider is held, since the module method takes no arguments.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerFactory8 implements Factory<HeaderUpdater> {
    private final AppModule5 module;

    public ManagerFactory8(AppModule5 module) {
        this.module = module;
    }

    public static HeaderUpdater provideManager(AppModule5 instance) {
        return provideManager2(instance);
    }

    public static ManagerFactory8 create(AppModule5 module) {
        return new ManagerFactory8(module);
    }

    public static HeaderUpdater provideManager2(AppModule5 instance) {
        return Preconditions.checkNotNull(instance.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HeaderUpdater get() {
        return provideManager(this.module);
    }
}
