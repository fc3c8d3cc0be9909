package mitt.WBank.di.factory;

import c.a.b_2;
import c.a.d_2;
import mitt.WBank.ApplicationLayer.interactors.account.pin.PinPresenter;
import mitt.WBank.ApplicationLayer.presenters.services.password.PasswordPresenterContract;
import mitt.WBank.ApplicationLayer.validation.FormValidator;

/**
 * Builds the password presenter contract from a FormValidator and a PinPresenter. Both providers
 * are asked on every get(), so each call yields a new PasswordPresenter with newly obtained parts.
 */
public final class CompositeUseCaseFactory implements b_2<PasswordPresenterContract> {
    private final AppModule module;
    private final javax.a.a_2<FormValidator> helperProvider;
    private final javax.a.a_2<PinPresenter> repositoryProvider;

    /**
     * Arguments come in as the validator provider, then the pin presenter provider. The fields
     * helperProvider and repositoryProvider keep that order despite their names.
     */
    public CompositeUseCaseFactory(AppModule AppModule, javax.a.a_2<FormValidator> formValidatorProvider, javax.a.a_2<PinPresenter> pinPresenterProvider) {
        this.module = AppModule;
        this.helperProvider = formValidatorProvider;
        this.repositoryProvider = pinPresenterProvider;
    }

    public static PasswordPresenterContract provideCompositeUseCase(AppModule AppModule, FormValidator FormValidator, PinPresenter PinPresenter) {
        return d_2.a(AppModule.provideCompositeUseCase(FormValidator, PinPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PasswordPresenterContract provideCompositeUseCaseFromProvider(AppModule AppModule, javax.a.a_2<FormValidator> formValidatorProvider, javax.a.a_2<PinPresenter> pinPresenterProvider) {
        // Java evaluates arguments left to right, so the validator is obtained before the pin
        // presenter.
        return provideCompositeUseCase(AppModule, formValidatorProvider.a(), pinPresenterProvider.a());
    }

    public static CompositeUseCaseFactory createCompositeUseCaseFactory(AppModule AppModule, javax.a.a_2<FormValidator> formValidatorProvider, javax.a.a_2<PinPresenter> pinPresenterProvider) {
        return new CompositeUseCaseFactory(AppModule, formValidatorProvider, pinPresenterProvider);
    }

    @Override
    public Object a() {
        return get();
    }

    public PasswordPresenterContract get() {
        return provideCompositeUseCaseFromProvider(this.module, this.helperProvider, this.repositoryProvider);
    }
}
