/*
 * Supplies the HeaderUpdater bound by ApplicationModule.provideManager, which is a
 * CachedBearerUpdater. get() goes through provideInstance and the static provideManager to
 * provideChecked, where the module is called and a null result raises a NullPointerException.
 */
package mitt.WBank.di.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerProviderFactory implements Factory<HeaderUpdater> {
    private final ApplicationModule module;

    public ManagerProviderFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static HeaderUpdater provideManager(ApplicationModule applicationModule) {
        return provideChecked(applicationModule);
    }

    public static ManagerProviderFactory create(ApplicationModule applicationModule) {
        return new ManagerProviderFactory(applicationModule);
    }

    public static HeaderUpdater provideChecked(ApplicationModule module) {
        // Each call runs the module method, which creates a new CachedBearerUpdater. This factory
        // keeps no instance between calls.
        return Preconditions.checkNotNull(module.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HeaderUpdater get() {
        return provideInstance();
    }

    public HeaderUpdater provideInstance() {
        return provideManager(this.module);
    }
}
