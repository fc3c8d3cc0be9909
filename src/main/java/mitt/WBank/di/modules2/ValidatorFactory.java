/*
 * Produces the ConfirmBillPaymentService from ApplicationModule.provideConfirmService. It takes an
 * EventSink and a VerifyBillPaymentService from two providers. get() goes through provideInstance
 * to the Provider overload of provideChecked, which resolves both values and calls the plain
 * overload. That overload invokes the module and rejects a null result. Nothing is kept between
 * calls, so every get() builds a new service.
 */
package mitt.WBank.di.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.bills.payment.ConfirmBillPaymentService;
import mitt.WBank.ApplicationLayer.bills.verification.VerifyBillPaymentService;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ValidatorFactory implements Factory<ConfirmBillPaymentService> {
    private final ApplicationModule module;
    private final Provider<EventSink> eventSinkProvider;
    /**
     * The verify service provider must be available even for this binding, because the module
     * method declares that service as a parameter.
     */
    private final Provider<VerifyBillPaymentService> verifyBillPaymentServiceProvider;

    public ValidatorFactory(ApplicationModule applicationModule, Provider<EventSink> eventSinkProvider, Provider<VerifyBillPaymentService> verifyBillPaymentServiceProvider) {
        this.module = applicationModule;
        this.eventSinkProvider = eventSinkProvider;
        this.verifyBillPaymentServiceProvider = verifyBillPaymentServiceProvider;
    }

    public static ConfirmBillPaymentService provideChecked(ApplicationModule applicationModule, EventSink eventSink, VerifyBillPaymentService verifyBillPaymentService) {
        // Both resolved values are passed to provideConfirmService, whose result is returned after
        // the null check.
        return Preconditions.checkNotNull(applicationModule.provideConfirmService(eventSink, verifyBillPaymentService), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ConfirmBillPaymentService provideChecked(ApplicationModule module, Provider<EventSink> eventSinkProvider, Provider<VerifyBillPaymentService> verifyBillPaymentServiceProvider) {
        // Resolution order follows Java's left-to-right argument evaluation: EventSink first, then
        // VerifyBillPaymentService. If the sink provider throws, the verify provider is never
        // called.
        return provideChecked(module, eventSinkProvider.get(), verifyBillPaymentServiceProvider.get());
    }

    public static ValidatorFactory create(ApplicationModule applicationModule, Provider<EventSink> eventSinkProvider, Provider<VerifyBillPaymentService> verifyBillPaymentServiceProvider) {
        return new ValidatorFactory(applicationModule, eventSinkProvider, verifyBillPaymentServiceProvider);
    }

    @Override
    public ConfirmBillPaymentService get() {
        return provideInstance();
    }

    public ConfirmBillPaymentService provideInstance() {
        return provideChecked(this.module, this.eventSinkProvider, this.verifyBillPaymentServiceProvider);
    }
}
