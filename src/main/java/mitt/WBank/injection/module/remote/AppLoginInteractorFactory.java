/*
 * Adapts AppModule.provideAppLoginInteractor to Dagger's Factory interface, producing the login
 * graph's VerificationPresenter from a PinCheckPresenter and a FormValidator. get() passes the
 * module and both providers to provideFromProviders, which resolves the presenter first and the
 * validator second. It then calls provideNonNullAppLoginInteractor, which invokes the module and
 * rejects a null result with a NullPointerException.
 */
package mitt.WBank.injection.module.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.financialtransaction.VerificationPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.network.verification.PinCheckPresenter;
import mitt.WBank.di.factory.AppModule;

/**
 * Supplies the VerificationPresenter of the login graph from AppModule.provideAppLoginInteractor.
 * Both providers are queried on every get, so each call produces a separate presenter.
 */
public final class AppLoginInteractorFactory implements Factory<VerificationPresenter> {
    private final AppModule module;

    /**
     * If this provider is an AppLoginRepositoryFactory, every get() here also pulls an EventSink
     * through it, so one request for a VerificationPresenter turns into several provider calls.
     */
    private final Provider<PinCheckPresenter> pinCheckPresenterProvider;

    private final Provider<FormValidator> formValidatorProvider;

    public AppLoginInteractorFactory(
        AppModule module,
        Provider<PinCheckPresenter> pinCheckPresenterProvider,
        Provider<FormValidator> formValidatorProvider) {
        this.module = module;
        this.pinCheckPresenterProvider = pinCheckPresenterProvider;
        this.formValidatorProvider = formValidatorProvider;
    }

    @Override
    public VerificationPresenter get() {
        return provideFromProviders(module, pinCheckPresenterProvider, formValidatorProvider);
    }

    public static VerificationPresenter provideFromProviders(AppModule instance, Provider<PinCheckPresenter> pinCheckPresenterProvider, Provider<FormValidator> formValidatorProvider) {
        // The presenter is resolved before the validator; a failure in the first skips the second.
        return provideNonNullAppLoginInteractor(instance, pinCheckPresenterProvider.get(), formValidatorProvider.get());
    }

    /**
     * Exposed statically so a component can supply dependencies it has already resolved; how the
     * two are combined is left to the module method.
     */
    public static VerificationPresenter provideNonNullAppLoginInteractor(AppModule instance, PinCheckPresenter pinCheckPresenter, FormValidator formValidator) {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideAppLoginInteractor(pinCheckPresenter, formValidator), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppLoginInteractorFactory create(
        AppModule module,
        Provider<PinCheckPresenter> pinCheckPresenterProvider,
        Provider<FormValidator> formValidatorProvider) {
        // Nothing is resolved until get.
        return new AppLoginInteractorFactory(module, pinCheckPresenterProvider, formValidatorProvider);
    }
}
