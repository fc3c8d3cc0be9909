/*
 * Supplies a HeaderUpdater by passing a Context from the injected provider to
 * ServiceModule3.provideSessionManager, which builds a ContextBearerUpdater. get() runs
 * provideSessionManager, then provideFromProvider to fetch the Context, then provideValue to call
 * the module. Each call yields a new updater.
 */
package mitt.WBank.di.factory2;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class SessionManagerFactory2 implements dagger.internal.Factory<HeaderUpdater> {

    private final ServiceModule3 module;
    private final javax.inject.Provider<Context> contextProvider;

    public SessionManagerFactory2(ServiceModule3 module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public HeaderUpdater provideSessionManager() {
        return provideFromProvider(module, contextProvider);
    }

    public static HeaderUpdater provideFromProvider(
            ServiceModule3 module, javax.inject.Provider<Context> contextProvider) {
        // The Context is read from the provider on each call, not held by the factory.
        return provideValue(module, contextProvider.get());
    }

    public static HeaderUpdater provideValue(
            ServiceModule3 module, Context context) {
        // Throws NullPointerException with this message if the module returns null.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideSessionManager(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SessionManagerFactory2 create(
            ServiceModule3 module, javax.inject.Provider<Context> contextProvider) {
        return new SessionManagerFactory2(module, contextProvider);
    }

    @Override
    public HeaderUpdater get() {
        return provideSessionManager();
    }
}
