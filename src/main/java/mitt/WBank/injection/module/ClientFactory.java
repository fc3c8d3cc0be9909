/*
 * Supplies a VerificationPresenter by drawing a DelayedRetrier and a FormValidator from their
 * providers and passing both to ClientModule.provideClientHandler. get, createInstance and
 * provideFromProviders form one chain that resolves both providers on every call.
 * provideNonNullClientHandler then rejects a null result. Nothing is cached, so each get may yield
 * a new presenter, and whether its dependencies are shared depends on the providers supplied to
 * create.
 */
package mitt.WBank.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.financialtransaction.VerificationPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class ClientFactory implements Factory<VerificationPresenter> {
    private final ClientModule module;

    private final Provider<DelayedRetrier> delayedRetrierProvider;

    private final Provider<FormValidator> formValidatorProvider;

    public ClientFactory(
        ClientModule module,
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

    public VerificationPresenter createInstance() {
        return provideFromProviders(module, delayedRetrierProvider, formValidatorProvider);
    }

    public static VerificationPresenter provideFromProviders(ClientModule instance, Provider<DelayedRetrier> delayedRetrierProvider, Provider<FormValidator> formValidatorProvider) {
        // Java evaluates arguments left to right, so the retrier provider is queried before the
        // validator provider.
        return provideNonNullClientHandler(instance, delayedRetrierProvider.get(), formValidatorProvider.get());
    }

    public static VerificationPresenter provideNonNullClientHandler(ClientModule instance, DelayedRetrier delayedRetrier, FormValidator formValidator) {
        // The module's package-private method is reachable here because this class sits in the
        // same package; a null return becomes a NullPointerException.
        return Preconditions.checkNotNull(instance.provideClientHandler(delayedRetrier, formValidator), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClientFactory create(
        ClientModule module,
        Provider<DelayedRetrier> delayedRetrierProvider,
        Provider<FormValidator> formValidatorProvider) {
        return new ClientFactory(module, delayedRetrierProvider, formValidatorProvider);
    }
}
