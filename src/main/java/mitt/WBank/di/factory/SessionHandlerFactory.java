/*
 * Supplies an ActivationPresenter. Each get() takes a CodeSender from its provider and passes it
 * to RepositoryModule.provideActivationPresenter, which wraps it in an ActivationDataPresenter.
 * The CodeSender type is the one SessionGatewayFactory produces. The static proxy keeps the name
 * proxyProvideEventHandler even though it calls provideActivationPresenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;

public final class SessionHandlerFactory implements Factory<ActivationPresenter> {
    private final RepositoryModule module;
    /**
     * Upstream source of the CodeSender; it is queried again on every get() rather than held once.
     */
    private final Provider<CodeSender> provider;

    public SessionHandlerFactory(RepositoryModule module, Provider<CodeSender> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ActivationPresenter get() {
        return provideInstance(module, provider);
    }

    public static ActivationPresenter provideInstance(RepositoryModule module,
                                              Provider<CodeSender> provider) {
        // Both get() and the static path land here, so each request builds a new
        // ActivationDataPresenter.
        return proxyProvideEventHandler(module, provider.get());
    }

    public static SessionHandlerFactory create(RepositoryModule module, Provider<CodeSender> provider) {
        return new SessionHandlerFactory(module, provider);
    }

    /**
     * Calls provideActivationPresenter. A null result throws NullPointerException.
     */
    public static ActivationPresenter proxyProvideEventHandler(RepositoryModule instance,
                                                                         CodeSender gateway) {
        return Preconditions
            .checkNotNull(instance.provideActivationPresenter(gateway),
                    "Cannot return null from a non-@Nullable @Provides method");
    }
}
