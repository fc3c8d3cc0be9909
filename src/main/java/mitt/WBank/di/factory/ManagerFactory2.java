/*
 * Supplies a HeaderUpdater straight from SecondaryAppModule.headerUpdater, with no injected
 * inputs. get() routes through provideInstance to provideManager, which enforces a non-null
 * result.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerFactory2 implements Factory<HeaderUpdater> {
    private final SecondaryAppModule module;

    public ManagerFactory2(SecondaryAppModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public HeaderUpdater get() {
        return provideInstance(this.module);
    }

    public static HeaderUpdater provideInstance(SecondaryAppModule instance) {
        return provideManager(instance);
    }

    public static HeaderUpdater provideManager(SecondaryAppModule instance) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message instead of handing null to callers.
        return Preconditions.checkNotNull(instance.headerUpdater(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ManagerFactory2 create(SecondaryAppModule module) {
        return new ManagerFactory2(module);
    }
}
