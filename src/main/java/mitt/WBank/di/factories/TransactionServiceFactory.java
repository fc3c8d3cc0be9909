/*
 * Produces a ResendCodePresenter from ServiceModule2.provideCommandHandler, feeding it an
 * EventSink taken from a provider. get() forwards to provideInstance, which resolves the sink and
 * passes it to the module. The result is null-checked before it is returned.
 */
package mitt.WBank.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class TransactionServiceFactory implements Factory<ResendCodePresenter> {
    private final ServiceModule2 module;
    private final Provider<EventSink> eventSinkProvider;

    public TransactionServiceFactory(ServiceModule2 serviceModule, Provider<EventSink> eventSinkProvider) {
        this.module = serviceModule;
        this.eventSinkProvider = eventSinkProvider;
    }

    public static ResendCodePresenter provideChecked(ServiceModule2 serviceModule, EventSink eventSink) {
        // A null from provideCommandHandler raises a NullPointerException with this message
        // instead of being injected.
        return Preconditions.checkNotNull(serviceModule.provideCommandHandler(eventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ResendCodePresenter provideChecked(ServiceModule2 module, Provider<EventSink> eventSinkProvider) {
        // The EventSink provider is queried on every call, before the module method runs.
        return provideChecked(module, eventSinkProvider.get());
    }

    public static TransactionServiceFactory create(ServiceModule2 serviceModule, Provider<EventSink> eventSinkProvider) {
        return new TransactionServiceFactory(serviceModule, eventSinkProvider);
    }

    @Override
    public ResendCodePresenter get() {
        return provideInstance();
    }

    public ResendCodePresenter provideInstance() {
        return provideChecked(this.module, this.eventSinkProvider);
    }
}
