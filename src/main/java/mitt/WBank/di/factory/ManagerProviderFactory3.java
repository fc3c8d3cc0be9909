/*
 * Supplies a HeaderUpdater from InfraModule.provideManager, which constructs a new
 * CachedBearerUpdater on every call. get runs newInstance, then provideManager, then
 * provideManagerNonNull, where a null module result becomes a NullPointerException with the
 * message shown. Because nothing is cached, repeated get calls produce separate updaters.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerProviderFactory3 implements Factory<HeaderUpdater> {
    private final InfraModule module;

    public ManagerProviderFactory3(InfraModule module) {
        this.module = module;
    }

    public static HeaderUpdater provideManager(InfraModule module) {
        // Only forwards to provideManagerNonNull, so both static entry points give the same
        // result.
        return provideManagerNonNull(module);
    }

    public static ManagerProviderFactory3 create(InfraModule module) {
        return new ManagerProviderFactory3(module);
    }

    public static HeaderUpdater provideManagerNonNull(InfraModule module) {
        return Preconditions.checkNotNull(module.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HeaderUpdater get() {
        return newInstance();
    }

    public HeaderUpdater newInstance() {
        return provideManager(this.module);
    }
}
