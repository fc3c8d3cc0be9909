/*
 * Supplies a HeaderUpdater from RepositoryModule2.createManager, which takes no inputs, so the
 * factory holds only the module. get() runs getResourceManager, provideResourceManager and
 * requireResourceManager in turn, and the last calls the module and rejects null. Each get() calls
 * the module again.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class AppResourceManagerFactory implements Factory<HeaderUpdater> {
    private final RepositoryModule2 module;

    public AppResourceManagerFactory(RepositoryModule2 module) {
        this.module = module;
    }

    public HeaderUpdater getResourceManager() {
        return provideResourceManager(module);
    }

    public static HeaderUpdater provideResourceManager(RepositoryModule2 module) {
        // Only forwards; the null check sits in requireResourceManager, so both static entry
        // points pass through it.
        return requireResourceManager(module);
    }

    public static AppResourceManagerFactory create(RepositoryModule2 module) {
        return new AppResourceManagerFactory(module);
    }

    public static HeaderUpdater requireResourceManager(RepositoryModule2 module) {
        HeaderUpdater provider
                = module
                .createManager();
        // A null from createManager is turned into a NullPointerException with this message.
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HeaderUpdater get() {
        return getResourceManager();
    }
}
