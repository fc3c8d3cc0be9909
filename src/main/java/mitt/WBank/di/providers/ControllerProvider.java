/*
 * Assembles the SessionPresenter binding from two upstream providers. An MtTransactionController
 * and a ResendCodePresenter are resolved in that order and passed to ProviderModule.newController,
 * which wraps them in a SessionPresenterImpl. Both dependency types are also built by
 * ProviderModule methods, newPresenter and newAdapter, so one module instance can back the whole
 * chain. Nothing is stored between calls, and each get() resolves both dependencies again and
 * yields a new SessionPresenterImpl.
 */
package mitt.WBank.di.providers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.ApplicationLayer.request.mt.MtTransactionController;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.login.session.SessionPresenter;

public final class ControllerProvider
        implements Factory<SessionPresenter> {
    private final Provider<MtTransactionController> mtTransactionControllerProvider;
    private final ProviderModule module;
    private final Provider<ResendCodePresenter> resendCodePresenterProvider;

    public ControllerProvider(ProviderModule paramProviderModule, Provider<MtTransactionController> paramMtTransactionControllerProvider, Provider<ResendCodePresenter> paramResendCodePresenterProvider) {
        module = paramProviderModule;
        mtTransactionControllerProvider = paramMtTransactionControllerProvider;
        resendCodePresenterProvider = paramResendCodePresenterProvider;
    }

    public static ControllerProvider create(ProviderModule paramProviderModule, Provider<MtTransactionController> paramMtTransactionControllerProvider, Provider<ResendCodePresenter> paramResendCodePresenterProvider) {
        return new ControllerProvider(paramProviderModule, paramMtTransactionControllerProvider, paramResendCodePresenterProvider);
    }

    /**
     * The controller provider runs before the resend-code provider, and an exception from either
     * stops construction before the module is called.
     */
    public static SessionPresenter provideController(ProviderModule paramProviderModule, Provider<MtTransactionController> paramMtTransactionControllerProvider, Provider<ResendCodePresenter> paramResendCodePresenterProvider) {
        return provideController(paramProviderModule, paramMtTransactionControllerProvider.get(), paramResendCodePresenterProvider.get());
    }

    public static SessionPresenter provideController(ProviderModule paramProviderModule, MtTransactionController paramMtTransactionController, ResendCodePresenter paramResendCodePresenter) {
        // A null from newController becomes a NullPointerException carrying the quoted message.
        return Preconditions.checkNotNull(paramProviderModule.newController(paramMtTransactionController, paramResendCodePresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionPresenter get() {
        return provideController(module, mtTransactionControllerProvider, resendCodePresenterProvider);
    }
}
