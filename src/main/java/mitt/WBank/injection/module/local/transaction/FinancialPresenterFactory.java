/*
 * Adapts FinancialModule.provideFinancialPresenter to Dagger's Factory interface. get() goes
 * through the instance method createInstance, which forwards the stored module and providers to
 * provideFromProviders. That method resolves a DelayedRetrier and a FormValidator and passes them
 * to provideNonNullFinancialPresenter. There the module builds the VerificationPresenter, and a
 * null result becomes a NullPointerException. The construction work sits behind createInstance, so
 * code holding the factory can call that method directly.
 */
package mitt.WBank.injection.module.local.transaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.financialtransaction.VerificationPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Supplies the VerificationPresenter from FinancialModule. Both providers are queried on every
 * get, so each call produces a separate presenter.
 */
public final class FinancialPresenterFactory implements Factory<VerificationPresenter> {
    private final FinancialModule module;

    private final Provider<DelayedRetrier> delayedRetrierProvider;

    /**
     * When this provider is a FormValidatorFactory, every get() here also builds a fresh
     * FormValidator from the Context that provider returns at that moment.
     */
    private final Provider<FormValidator> formValidatorProvider;

    public FinancialPresenterFactory(
        FinancialModule module,
        Provider<DelayedRetrier> delayedRetrierProvider,
        Provider<FormValidator> formValidatorProvider) {
        this.module = module;
        this.delayedRetrierProvider = delayedRetrierProvider;
        this.formValidatorProvider = formValidatorProvider;
    }

    @Override
    public VerificationPresenter get() {
        return createInstance();
    }

    /**
     * Gives the same result as get(); both take the static path, so the factory keeps no state
     * between calls.
     */
    public VerificationPresenter createInstance() {
        return provideFromProviders(module, delayedRetrierProvider, formValidatorProvider);
    }

    public static VerificationPresenter provideFromProviders(FinancialModule instance, Provider<DelayedRetrier> delayedRetrierProvider, Provider<FormValidator> formValidatorProvider) {
        // The retrier is resolved before the validator; a failure in the first skips the second.
        return provideNonNullFinancialPresenter(instance, delayedRetrierProvider.get(), formValidatorProvider.get());
    }

    public static VerificationPresenter provideNonNullFinancialPresenter(FinancialModule instance, DelayedRetrier delayedRetrier, FormValidator formValidator) {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideFinancialPresenter(delayedRetrier, formValidator), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FinancialPresenterFactory create(
        FinancialModule module,
        Provider<DelayedRetrier> delayedRetrierProvider,
        Provider<FormValidator> formValidatorProvider) {
        // Nothing is resolved until get.
        return new FinancialPresenterFactory(module, delayedRetrierProvider, formValidatorProvider);
    }
}
