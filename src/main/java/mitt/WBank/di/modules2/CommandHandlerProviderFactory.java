/*
 * Produces a BillDetailsPresenter from ApplicationModule.provideCommandHandler. It takes
 * ConfirmBillPaymentService and VerifyBillPaymentService from their providers. get() goes through
 * provideInstance to the Provider overload of provideChecked, which resolves both services and
 * calls the plain overload. That overload invokes the module and rejects a null result. The
 * factory holds no instance of its own.
 */
package mitt.WBank.di.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.bills.payment.ConfirmBillPaymentService;
import mitt.WBank.ApplicationLayer.bills.verification.VerifyBillPaymentService;

public final class CommandHandlerProviderFactory implements Factory<mitt.WBank.ApplicationLayer.startup.payments.bills.details.BillDetailsPresenter> {
    private final ApplicationModule module;
    /**
     * Both providers are held and queried on each get(), not resolved once in the constructor.
     */
    private final Provider<ConfirmBillPaymentService> confirmBillPaymentServiceProvider;
    private final Provider<VerifyBillPaymentService> verifyBillPaymentServiceProvider;

    public CommandHandlerProviderFactory(ApplicationModule applicationModule, Provider<ConfirmBillPaymentService> confirmBillPaymentServiceProvider, Provider<VerifyBillPaymentService> verifyBillPaymentServiceProvider) {
        this.module = applicationModule;
        this.confirmBillPaymentServiceProvider = confirmBillPaymentServiceProvider;
        this.verifyBillPaymentServiceProvider = verifyBillPaymentServiceProvider;
    }

    public static mitt.WBank.ApplicationLayer.startup.payments.bills.details.BillDetailsPresenter provideChecked(ApplicationModule applicationModule, ConfirmBillPaymentService confirmBillPaymentService, VerifyBillPaymentService verifyBillPaymentService) {
        // provideCommandHandler returns a new BillDetailsPresenterImpl every time. For example,
        // two get() calls yield two different presenters, even when the same service instances
        // back them.
        return Preconditions.checkNotNull(applicationModule.provideCommandHandler(confirmBillPaymentService, verifyBillPaymentService), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static mitt.WBank.ApplicationLayer.startup.payments.bills.details.BillDetailsPresenter provideChecked(ApplicationModule module, Provider<ConfirmBillPaymentService> confirmBillPaymentServiceProvider, Provider<VerifyBillPaymentService> verifyBillPaymentServiceProvider) {
        // Arguments are evaluated left to right. The confirm service is resolved before the verify
        // service, and an exception from the first provider stops the second from being called.
        return provideChecked(module, confirmBillPaymentServiceProvider.get(), verifyBillPaymentServiceProvider.get());
    }

    public static CommandHandlerProviderFactory create(ApplicationModule applicationModule, Provider<ConfirmBillPaymentService> confirmBillPaymentServiceProvider, Provider<VerifyBillPaymentService> verifyBillPaymentServiceProvider) {
        return new CommandHandlerProviderFactory(applicationModule, confirmBillPaymentServiceProvider, verifyBillPaymentServiceProvider);
    }

    @Override
    public mitt.WBank.ApplicationLayer.startup.payments.bills.details.BillDetailsPresenter get() {
        return provideInstance();
    }

    public mitt.WBank.ApplicationLayer.startup.payments.bills.details.BillDetailsPresenter provideInstance() {
        return provideChecked(this.module, this.confirmBillPaymentServiceProvider, this.verifyBillPaymentServiceProvider);
    }
}
