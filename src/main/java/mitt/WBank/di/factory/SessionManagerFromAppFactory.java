package mitt.WBank.di.factory;

import c.a.b_2;
import c.a.d_2;
import mitt.WBank.InfrastructureLayer.Managers.session.HeaderUpdater;

/**
 * Supplies AppModule's HeaderUpdater, a new CachedBearerUpdater on every get(). State held by one
 * instance is not seen by another.
 */
public final class SessionManagerFromAppFactory implements b_2<HeaderUpdater> {
    private final AppModule module;

    public SessionManagerFromAppFactory(AppModule AppModule) {
        this.module = AppModule;
    }

    public static SessionManagerFromAppFactory createSessionManagerFactory(AppModule AppModule) {
        return new SessionManagerFromAppFactory(AppModule);
    }

    public static HeaderUpdater provideSessionManager(AppModule AppModule) {
        // Only delegates; the null rule sits in checkedProvideSessionManager.
        return checkedProvideSessionManager(AppModule);
    }

    public static HeaderUpdater checkedProvideSessionManager(AppModule AppModule) {
        return d_2.a(AppModule.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object a() {
        return get();
    }

    public HeaderUpdater get() {
        return provideSessionManager(this.module);
    }
}
