/*
 * Supplies a RequestsPresenter to the dependency graph. On each request it pulls a
 * PinMethodQueryPresenter from its provider and hands it to RepositoryModule.provideEventHandler,
 * which wraps it in a ServerRequestsPresenter. The instance get() and the static provideInstance
 * follow the same path. create is the static entry point that pairs a module with the upstream
 * provider.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.requests.RequestsPresenter;
import mitt.WBank.ApplicationLayer.e.i.b.pinMethodQuery.PinMethodQueryPresenter;

public final class EventAdapterFactory implements Factory<RequestsPresenter> {
    private final RepositoryModule module;
    /**
     * Source of the PinMethodQueryPresenter that gets wrapped; EventHandlerFactory produces this
     * same type.
     */
    private final Provider<PinMethodQueryPresenter> provider;

    public EventAdapterFactory(RepositoryModule module, Provider<PinMethodQueryPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public RequestsPresenter get() {
        return provideInstance(module, provider);
    }

    public static RequestsPresenter provideInstance(RepositoryModule module, Provider<PinMethodQueryPresenter> provider) {
        // The provider is queried on every call and nothing is stored, so each get() calls
        // provideEventHandler again, which builds a new ServerRequestsPresenter.
        return proxyProvideEventHandler(module, provider.get());
    }

    public static EventAdapterFactory create(RepositoryModule module, Provider<PinMethodQueryPresenter> provider) {
        return new EventAdapterFactory(module, provider);
    }

    /**
     * Calls provideEventHandler. A null result throws NullPointerException.
     */
    public static RequestsPresenter proxyProvideEventHandler(RepositoryModule instance,
                                                               PinMethodQueryPresenter gateway) {
        return Preconditions
            .checkNotNull(instance.provideEventHandler(gateway),
                    "Cannot return null from a non-@Nullable @Provides method");
    }
}
