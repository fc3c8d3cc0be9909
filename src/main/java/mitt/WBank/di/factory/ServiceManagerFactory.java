/*
 * Supplies a HeaderUpdater from ApplicationModule2.createManager, with no dependencies beyond the
 * module. get() and the static provide() both go through provideNonNull. That method calls the
 * module once per call and throws a NullPointerException with the given message if the module
 * returns null.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ServiceManagerFactory implements Factory<HeaderUpdater> {

    private final ApplicationModule2 module;

    public ServiceManagerFactory(ApplicationModule2 module) {
        this.module = module;
    }

    public static HeaderUpdater provide(ApplicationModule2 module) {
        return provideNonNull(module);
    }

    public static ServiceManagerFactory create(ApplicationModule2 module) {
        return new ServiceManagerFactory(module);
    }

    public static HeaderUpdater provideNonNull(ApplicationModule2 module) {
        return Preconditions.checkNotNull(module.createManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HeaderUpdater get() {
        return provide(module);
    }
}
