/*
 * Supplies a PasswordPresenterContract, which AppModule.provideCompositeUseCase builds as a
 * PasswordPresenter from a FormValidator and a PinPresenter. get() takes one value from each of
 * its two providers, hands both to the module and checks the result, throwing NullPointerException
 * with the @Provides message if the module returned null. Each get() asks both providers again and
 * builds a new presenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.ApplicationLayer.e.pin.PinPresenter;
import mitt.WBank.ApplicationLayer.c.i.password.PasswordPresenterContract;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class CompositeUseCaseFactory implements Factory<PasswordPresenterContract> {
    private final AppModule module;
    private final javax.inject.Provider<FormValidator> helperProvider;
    private final javax.inject.Provider<PinPresenter> repositoryProvider;

    /**
     * The validator provider comes first and the PinPresenter provider second, as in the module
     * method; swapping them would not compile because their type arguments differ.
     */
    public CompositeUseCaseFactory(AppModule AppModule, javax.inject.Provider<FormValidator> formValidatorProvider, javax.inject.Provider<PinPresenter> pinPresenterProvider) {
        this.module = AppModule;
        this.helperProvider = formValidatorProvider;
        this.repositoryProvider = pinPresenterProvider;
    }

    public static PasswordPresenterContract provideCompositeUseCase(AppModule AppModule, FormValidator FormValidator, PinPresenter PinPresenter) {
        return Preconditions.checkNotNull(AppModule.provideCompositeUseCase(FormValidator, PinPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PasswordPresenterContract provideCompositeUseCaseFromProvider(AppModule AppModule, javax.inject.Provider<FormValidator> formValidatorProvider, javax.inject.Provider<PinPresenter> pinPresenterProvider) {
        // The FormValidator provider is read before the PinPresenter provider, following Java's
        // left-to-right argument evaluation; this matters only if either provider has side
        // effects.
        return provideCompositeUseCase(AppModule, formValidatorProvider.get(), pinPresenterProvider.get());
    }

    public static CompositeUseCaseFactory createCompositeUseCaseFactory(AppModule AppModule, javax.inject.Provider<FormValidator> formValidatorProvider, javax.inject.Provider<PinPresenter> pinPresenterProvider) {
        return new CompositeUseCaseFactory(AppModule, formValidatorProvider, pinPresenterProvider);
    }

    public Object a() {
        return get();
    }

    public PasswordPresenterContract get() {
        return provideCompositeUseCaseFromProvider(this.module, this.helperProvider, this.repositoryProvider);
    }
}
