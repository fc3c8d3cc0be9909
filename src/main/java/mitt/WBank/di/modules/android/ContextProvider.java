/*
 * A Dagger factory that turns a Context from a Provider into a PlayServicesChecker through
 * ContextModule.newContextService. get() resolves the Context, hands it to the module and
 * null-checks the result. The module constructs a new checker on every call and nothing is cached
 * here, so each get() call yields a fresh instance.
 */
package mitt.WBank.di.modules.android;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;

public final class ContextProvider
        implements Factory<PlayServicesChecker> {
    private final Provider<Context> contextProvider;
    private final ContextModule module;

    public ContextProvider(ContextModule paramContextModule, Provider<Context> paramContextProvider) {
        module = paramContextModule;
        contextProvider = paramContextProvider;
    }

    public static ContextProvider create(ContextModule paramContextModule, Provider<Context> paramContextProvider) {
        return new ContextProvider(paramContextModule, paramContextProvider);
    }

    /**
     * If the module returns null, this throws a NullPointerException with the quoted message.
     * newContextService is package-private, so this call compiles only from within this package.
     */
    public static PlayServicesChecker provideContextService(ContextModule paramContextModule, Context paramContext) {
        return Preconditions.checkNotNull(paramContextModule.newContextService(paramContext), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PlayServicesChecker provideContextService(ContextModule paramContextModule, Provider<Context> paramContextProvider) {
        return provideContextService(paramContextModule, paramContextProvider.get());
    }

    @Override
    public PlayServicesChecker get() {
        return provideContextService(module, contextProvider);
    }
}
