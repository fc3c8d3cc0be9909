package mitt.WBank.di.factory2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

/**
 * Supplies the Context-based HeaderUpdater, a ContextBearerUpdater. SessionManagerFactory produces
 * the same HeaderUpdater type without any Context.
 */
public final class ContextSessionManagerFactory implements Factory<HeaderUpdater> {
    private final ServiceModule2 module;
    private final Provider<Context> contextProvider;

    public ContextSessionManagerFactory(ServiceModule2 module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public HeaderUpdater get() {
        return provideFromProvider(this.module, this.contextProvider);
    }

    public static HeaderUpdater provideFromContext(ServiceModule2 module, Context context) {
        return Preconditions.checkNotNull(module.createContextSessionManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HeaderUpdater provideFromProvider(ServiceModule2 module, Provider<Context> contextProvider) {
        // The Context is resolved at each call, not when the factory is constructed.
        return provideFromContext(module, contextProvider.get());
    }

    public static ContextSessionManagerFactory create(ServiceModule2 module, Provider<Context> contextProvider) {
        return new ContextSessionManagerFactory(module, contextProvider);
    }
}
