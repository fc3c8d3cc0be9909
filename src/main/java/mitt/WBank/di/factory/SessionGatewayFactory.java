/*
 * Supplies a CodeSender. Each get() takes an EventSink from its provider and passes it to
 * RepositoryModule.provideSessionGateway, which constructs the CodeSender around that sink.
 * ExtensionModule has a method of the same name returning TransactionPresenter, but this factory
 * holds a RepositoryModule, so only the CodeSender version is reached.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class SessionGatewayFactory implements Factory<CodeSender> {
    private final RepositoryModule module;
    private final Provider<EventSink> provider;

    public SessionGatewayFactory(RepositoryModule module, Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CodeSender get() {
        return provideInstance(module, provider);
    }

    public static CodeSender provideInstance(RepositoryModule module,
                                                          Provider<EventSink> provider) {
        // Nothing is cached; each call asks the provider for a sink and gets a new CodeSender
        // back.
        return proxyProvideSessionGateway(module, provider.get());
    }

    public static SessionGatewayFactory create(RepositoryModule module, Provider<EventSink> provider) {
        return new SessionGatewayFactory(module, provider);
    }

    public static CodeSender proxyProvideSessionGateway(RepositoryModule instance,
                                                                               EventSink sink) {
        // A null return raises NullPointerException with this message.
        return Preconditions
            .checkNotNull(instance.provideSessionGateway(sink),
                                    "Cannot return null from a non-@Nullable @Provides method");
    }
}
