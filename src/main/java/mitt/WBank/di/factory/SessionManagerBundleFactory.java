/*
 * Supplies the HeaderUpdater from DomainModule.provideSessionManager, a new CachedBearerUpdater
 * per call. get() goes through the static helpers to the module and throws NullPointerException
 * with the @Provides message on a null result. The factory holds only the module, so it needs no
 * other binding.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class SessionManagerBundleFactory implements Factory<HeaderUpdater> {
    private final DomainModule module;

    public SessionManagerBundleFactory(DomainModule DomainModule) {
        this.module = DomainModule;
    }

    public static SessionManagerBundleFactory createSessionManagerFactory(DomainModule DomainModule) {
        return new SessionManagerBundleFactory(DomainModule);
    }

    public static HeaderUpdater provideSessionManager(DomainModule DomainModule) {
        return checkedProvideSessionManager(DomainModule);
    }

    public static HeaderUpdater checkedProvideSessionManager(DomainModule DomainModule) {
        return Preconditions.checkNotNull(DomainModule.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Object a() {
        return get();
    }

    public HeaderUpdater get() {
        return provideSessionManager(this.module);
    }
}
