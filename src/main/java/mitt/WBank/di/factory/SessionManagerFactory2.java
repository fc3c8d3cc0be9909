/*
 * Supplies a HeaderUpdater from whatever DataModule.createSessionManager() returns. get() calls
 * the module through the static helpers and throws NullPointerException with the @Provides message
 * if that is null; only the module is held and no instance is kept, so each get() calls the module
 * again.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class SessionManagerFactory2 implements Factory<HeaderUpdater> {
    private final DataModule module;

    public SessionManagerFactory2(DataModule DataModule) {
        this.module = DataModule;
    }

    public static SessionManagerFactory2 createSessionManagerFactory(DataModule DataModule) {
        return new SessionManagerFactory2(DataModule);
    }

    public static HeaderUpdater provideSessionManager(DataModule DataModule) {
        return checkedProvideSessionManager(DataModule);
    }

    public static HeaderUpdater checkedProvideSessionManager(DataModule DataModule) {
        return Preconditions.checkNotNull(DataModule.createSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Object a() {
        return get();
    }

    public HeaderUpdater get() {
        return provideSessionManager(this.module);
    }
}
