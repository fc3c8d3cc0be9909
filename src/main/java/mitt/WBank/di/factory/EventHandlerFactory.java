/*
 * Supplies a PinMethodQueryPresenter. Each get() takes an EventSink from its provider and passes
 * it to RepositoryModule.provideEventGateway, which constructs the presenter around that sink. The
 * resulting presenter is the input type that EventAdapterFactory expects from its own provider.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.i.b.pinMethodQuery.PinMethodQueryPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class EventHandlerFactory implements Factory<PinMethodQueryPresenter> {
    private final RepositoryModule module;
    private final Provider<EventSink> provider;

    public EventHandlerFactory(RepositoryModule module, Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public PinMethodQueryPresenter get() {
        return provideInstance(module, provider);
    }

    public static PinMethodQueryPresenter provideInstance(RepositoryModule module, Provider<EventSink> provider) {
        return proxyProvideEventGateway(module, provider.get());
    }

    public static EventHandlerFactory create(RepositoryModule module, Provider<EventSink> provider) {
        return new EventHandlerFactory(module, provider);
    }

    public static PinMethodQueryPresenter proxyProvideEventGateway(RepositoryModule instance, EventSink sink) {
        // If the module method returns null, it becomes a NullPointerException carrying the
        // message below instead of being handed to callers.
        return Preconditions
            .checkNotNull(instance.provideEventGateway(sink), "Cannot return null from a non-@Nullable @Provides method");
    }
}
