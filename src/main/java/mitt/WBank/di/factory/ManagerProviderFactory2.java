/*
 * Supplies a HeaderUpdater by delegating each get() to ServiceModule.newManager. It has no
 * upstream providers, so the module is its only input.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerProviderFactory2 implements Factory<HeaderUpdater> {
    private final ServiceModule module;

    public ManagerProviderFactory2(ServiceModule module) {
        this.module = module;
    }

    @Override
    public HeaderUpdater get() {
        return provideInstance(module);
    }

    public static HeaderUpdater provideInstance(ServiceModule module) {
        return proxyProvidesManager(module);
    }

    public static ManagerProviderFactory2 create(ServiceModule module) {
        return new ManagerProviderFactory2(module);
    }

    public static HeaderUpdater proxyProvidesManager(ServiceModule instance) {
        // The static method is named proxyProvidesManager but calls newManager; a null return
        // raises NullPointerException with this message.
        return Preconditions
            .checkNotNull(instance.newManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
