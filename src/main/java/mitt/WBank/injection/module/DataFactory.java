/*
 * Supplies an ActivationPresenter by resolving a DelayedRetrier and a FormValidator from their
 * providers and passing them to DataModule.provideDataHandler. The call path runs get, then
 * createInstance, then provideFromProviders, then provideNonNullDataHandler, with the null check
 * applied last. No instance is kept, so every get resolves both providers again and asks the
 * module for a new presenter.
 */
package mitt.WBank.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.activation2.ActivationPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class DataFactory implements Factory<ActivationPresenter> {
    private final DataModule module;

    private final Provider<DelayedRetrier> delayedRetrierProvider;

    private final Provider<FormValidator> formValidatorProvider;

    public DataFactory(
        DataModule module,
        Provider<DelayedRetrier> delayedRetrierProvider,
        Provider<FormValidator> formValidatorProvider) {
        this.module = module;
        this.delayedRetrierProvider = delayedRetrierProvider;
        this.formValidatorProvider = formValidatorProvider;
    }

    @Override
    public ActivationPresenter get() {
        return createInstance();
    }

    public ActivationPresenter createInstance() {
        return provideFromProviders(module, delayedRetrierProvider, formValidatorProvider);
    }

    public static ActivationPresenter provideFromProviders(DataModule instance, Provider<DelayedRetrier> delayedRetrierProvider, Provider<FormValidator> formValidatorProvider) {
        // Arguments are evaluated left to right, so the retrier is obtained before the validator.
        return provideNonNullDataHandler(instance, delayedRetrierProvider.get(), formValidatorProvider.get());
    }

    public static ActivationPresenter provideNonNullDataHandler(DataModule instance, DelayedRetrier delayedRetrier, FormValidator formValidator) {
        // Reaches the package-private module method from the same package; a null result raises
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.provideDataHandler(delayedRetrier, formValidator), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DataFactory create(
        DataModule module,
        Provider<DelayedRetrier> delayedRetrierProvider,
        Provider<FormValidator> formValidatorProvider) {
        return new DataFactory(module, delayedRetrierProvider, formValidatorProvider);
    }
}
