/*
 * Adapts TransactionModule.provideTransactionService to Dagger's Factory interface, producing the
 * QR screen's PinInputPresenter from a FormValidator and a DelayedRetrier. get() passes the module
 * and both providers to provideFromProviders, which resolves the two dependencies in a fixed
 * order. It then calls provideNonNullTransactionService, which invokes the module and turns a null
 * result into a NullPointerException. create builds the factory without resolving anything.
 */
package mitt.WBank.injection.module.local.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.c.i.pin.PinInputPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.di.application.TransactionModule;

/**
 * Supplies the QR screen's PinInputPresenter from TransactionModule.provideTransactionService.
 * Both providers are queried on every get, so each call produces a separate presenter.
 */
public final class ServiceBundleFactory implements Factory<PinInputPresenter> {
    private final TransactionModule module;

    private final Provider<FormValidator> formValidatorProvider;

    /**
     * The factory holds the provider, not a retrier, so whatever scope the graph gives
     * DelayedRetrier is kept: a scoped provider hands the same retrier to every presenter.
     */
    private final Provider<DelayedRetrier> delayedRetrierProvider;

    public ServiceBundleFactory(
        TransactionModule module,
        Provider<FormValidator> formValidatorProvider,
        Provider<DelayedRetrier> delayedRetrierProvider) {
        this.module = module;
        this.formValidatorProvider = formValidatorProvider;
        this.delayedRetrierProvider = delayedRetrierProvider;
    }

    @Override
    public PinInputPresenter get() {
        return provideFromProviders(module, formValidatorProvider, delayedRetrierProvider);
    }

    public static PinInputPresenter provideFromProviders(TransactionModule instance, Provider<FormValidator> formValidatorProvider, Provider<DelayedRetrier> delayedRetrierProvider) {
        // The validator is resolved before the retrier; a failure in the first skips the second.
        return provideNonNullTransactionService(instance, formValidatorProvider.get(), delayedRetrierProvider.get());
    }

    /**
     * Public and static, so a component can call the module with dependencies it has already
     * resolved and bypass the providers.
     */
    public static PinInputPresenter provideNonNullTransactionService(TransactionModule instance, FormValidator formValidator, DelayedRetrier delayedRetrier) {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTransactionService(formValidator, delayedRetrier), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ServiceBundleFactory create(
        TransactionModule module,
        Provider<FormValidator> formValidatorProvider,
        Provider<DelayedRetrier> delayedRetrierProvider) {
        // Nothing is resolved until get.
        return new ServiceBundleFactory(module, formValidatorProvider, delayedRetrierProvider);
    }
}
