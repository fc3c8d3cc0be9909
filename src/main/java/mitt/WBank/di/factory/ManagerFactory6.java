/*
 * Supplies a HeaderUpdater from DataModuleB.createManager. get runs newInstance, which calls
 * provideManager, which forwards to provideManagerNonNull. That method rejects a null result
 * through Preconditions.checkNotNull. The factory stores nothing, so each get calls the module
 * again.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerFactory6 implements Factory<HeaderUpdater> {
    private final DataModuleB module;

    public ManagerFactory6(DataModuleB module) {
        this.module = module;
    }

    public static HeaderUpdater provideManager(DataModuleB module) {
        // Only forwards to provideManagerNonNull, so both static entry points apply the same null
        // check.
        return provideManagerNonNull(module);
    }

    public static ManagerFactory6 create(DataModuleB module) {
        return new ManagerFactory6(module);
    }

    public static HeaderUpdater provideManagerNonNull(DataModuleB module) {
        return Preconditions.checkNotNull(module.createManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HeaderUpdater get() {
        return newInstance();
    }

    public HeaderUpdater newInstance() {
        return provideManager(this.module);
    }
}
