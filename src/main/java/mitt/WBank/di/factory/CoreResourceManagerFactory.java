/*
 * Supplies a HeaderUpdater from CoreServicesModule.createResourceManager, which returns a new
 * CachedBearerUpdater on each call. It needs no other inputs, so only the module is held. get()
 * runs getResourceManager, provideResourceManager and requireResourceManager in turn; the last
 * calls the module and rejects null. Each get() therefore returns a separate CachedBearerUpdater.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class CoreResourceManagerFactory implements Factory<HeaderUpdater> {
    private final CoreServicesModule module;

    public CoreResourceManagerFactory(CoreServicesModule module) {
        this.module = module;
    }

    public HeaderUpdater getResourceManager() {
        return provideResourceManager(module);
    }

    public static HeaderUpdater provideResourceManager(CoreServicesModule module) {
        // Only forwards, so the null check in requireResourceManager covers both static entry
        // points.
        return requireResourceManager(module);
    }

    public static CoreResourceManagerFactory create(CoreServicesModule module) {
        return new CoreResourceManagerFactory(module);
    }

    public static HeaderUpdater requireResourceManager(CoreServicesModule module) {
        HeaderUpdater provider
                = module
                .createResourceManager();
        // Never fires with the shown module, because createResourceManager always constructs an
        // object.
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HeaderUpdater get() {
        return getResourceManager();
    }
}
