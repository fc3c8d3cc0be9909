/*
 * Produces the VerifyBillPaymentService from ApplicationModule.provideRepository, giving it an
 * EventSink taken from a provider. get() and provideInstance pass the stored module and provider
 * to the static helpers, which resolve the sink, call the module and reject a null result. This
 * class caches nothing, so each get() calls the module again.
 */
package mitt.WBank.di.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.bills.verification.VerifyBillPaymentService;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ConnectionFactory implements Factory<VerifyBillPaymentService> {
    private final ApplicationModule module;
    private final Provider<EventSink> eventSinkProvider;

    public ConnectionFactory(ApplicationModule applicationModule, Provider<EventSink> eventSinkProvider) {
        this.module = applicationModule;
        this.eventSinkProvider = eventSinkProvider;
    }

    public static VerifyBillPaymentService provideChecked(ApplicationModule applicationModule, EventSink eventSink) {
        // provideRepository constructs a new service per call, so any single-instance behaviour
        // implied by its @Singleton annotation is not provided by this factory.
        return Preconditions.checkNotNull(applicationModule.provideRepository(eventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VerifyBillPaymentService provideChecked(ApplicationModule module, Provider<EventSink> eventSinkProvider) {
        // The EventSink is pulled from its provider each time, before the module method is
        // invoked.
        return provideChecked(module, eventSinkProvider.get());
    }

    public static ConnectionFactory create(ApplicationModule applicationModule, Provider<EventSink> eventSinkProvider) {
        return new ConnectionFactory(applicationModule, eventSinkProvider);
    }

    @Override
    public VerifyBillPaymentService get() {
        return provideInstance();
    }

    public VerifyBillPaymentService provideInstance() {
        return provideChecked(this.module, this.eventSinkProvider);
    }
}
