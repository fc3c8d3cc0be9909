package mitt.WBank.di.factory;

import c.a.b_2;
import c.a.d_2;
import mitt.WBank.InfrastructureLayer.Managers.session.HeaderUpdater;

/**
 * Supplies the HeaderUpdater from DataModule.createSessionManager rather than AppModule's
 * CachedBearerUpdater, so which factory is wired in decides the session manager.
 */
public final class SessionManagerFactory2 implements b_2<HeaderUpdater> {
    private final DataModule module;

    public SessionManagerFactory2(DataModule DataModule) {
        this.module = DataModule;
    }

    public static SessionManagerFactory2 createSessionManagerFactory(DataModule DataModule) {
        return new SessionManagerFactory2(DataModule);
    }

    public static HeaderUpdater provideSessionManager(DataModule DataModule) {
        // Only delegates; the null rule sits in checkedProvideSessionManager.
        return checkedProvideSessionManager(DataModule);
    }

    public static HeaderUpdater checkedProvideSessionManager(DataModule DataModule) {
        return d_2.a(DataModule.createSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object a() {
        return get();
    }

    public HeaderUpdater get() {
        return provideSessionManager(this.module);
    }
}
