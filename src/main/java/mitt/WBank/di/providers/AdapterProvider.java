/*
 * Produces ResendCodePresenter objects. get() resolves an EventSink from its provider and hands it
 * to ProviderModule.newAdapter, which constructs a new presenter around it. A null result is
 * turned into a NullPointerException with the quoted message. ControllerProvider takes a
 * Provider<ResendCodePresenter>, so this factory matches what it needs.
 */
package mitt.WBank.di.providers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class AdapterProvider
        implements Factory<ResendCodePresenter> {
    private final Provider<EventSink> eventSinkProvider;
    private final ProviderModule module;

    public AdapterProvider(ProviderModule paramProviderModule, Provider<EventSink> paramEventSinkProvider) {
        module = paramProviderModule;
        eventSinkProvider = paramEventSinkProvider;
    }

    public static AdapterProvider create(ProviderModule paramProviderModule, Provider<EventSink> paramEventSinkProvider) {
        return new AdapterProvider(paramProviderModule, paramEventSinkProvider);
    }

    /**
     * Resolves the sink first, so a failing EventSink provider stops construction before the
     * module is called.
     */
    public static ResendCodePresenter provideAdapter(ProviderModule paramProviderModule, Provider<EventSink> paramEventSinkProvider) {
        return provideAdapter(paramProviderModule, paramEventSinkProvider.get());
    }

    public static ResendCodePresenter provideAdapter(ProviderModule paramProviderModule, EventSink paramEventSink) {
        return Preconditions.checkNotNull(paramProviderModule.newAdapter(paramEventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ResendCodePresenter get() {
        return provideAdapter(module, eventSinkProvider);
    }
}
