/*
 * Supplies a HeaderUpdater from AppModule4.createManager, which builds a new CachedBearerUpdater
 * on each call. Both get() and the static provide() go through provideNonNull, so the null check
 * applies on every path and nothing is cached between calls.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerFactory7 implements Factory<HeaderUpdater> {

    private final AppModule4 module;

    public ManagerFactory7(AppModule4 module) {
        this.module = module;
    }

    public static HeaderUpdater provide(AppModule4 module) {
        return provideNonNull(module);
    }

    public static ManagerFactory7 create(AppModule4 module) {
        return new ManagerFactory7(module);
    }

    public static HeaderUpdater provideNonNull(AppModule4 module) {
        return Preconditions.checkNotNull(module.createManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HeaderUpdater get() {
        return provide(module);
    }
}
