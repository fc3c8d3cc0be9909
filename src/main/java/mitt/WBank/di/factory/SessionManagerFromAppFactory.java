/*
 * Supplies the HeaderUpdater that AppModule.provideSessionManager builds, a new
 * CachedBearerUpdater per call. get() reaches the module through the static helpers and throws
 * NullPointerException with the @Provides message if it returned null. Only the module is held, so
 * no other binding is needed.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class SessionManagerFromAppFactory implements Factory<HeaderUpdater> {
    private final AppModule module;

    public SessionManagerFromAppFactory(AppModule AppModule) {
        this.module = AppModule;
    }

    public static SessionManagerFromAppFactory createSessionManagerFactory(AppModule AppModule) {
        return new SessionManagerFromAppFactory(AppModule);
    }

    public static HeaderUpdater provideSessionManager(AppModule AppModule) {
        return checkedProvideSessionManager(AppModule);
    }

    public static HeaderUpdater checkedProvideSessionManager(AppModule AppModule) {
        return Preconditions.checkNotNull(AppModule.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Object a() {
        return get();
    }

    public HeaderUpdater get() {
        return provideSessionManager(this.module);
    }
}
