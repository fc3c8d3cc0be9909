/*
 * Produces a TransactionPresenter by resolving an EventSink and passing it to
 * ClientModule.provideClientService, which constructs a new TransactionPresenter on each call.
 * That output is the first input ComposedViewFactory joins with a SettingsManager into a
 * StatementBinder.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.reporting.transactions.TransactionPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ViewFactory implements Factory<TransactionPresenter> {
    private final ClientModule module;
    private final Provider<EventSink> provider;

    public ViewFactory(ClientModule module, Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TransactionPresenter provideClientService(ClientModule instance, Provider<EventSink> provider) {
        // Each call fetches the EventSink again. Repeated get() calls therefore yield distinct
        // TransactionPresenter objects, which may or may not share one EventSink depending on the
        // Provider.
        return proxyProvideClientService(instance, provider.get());
    }

    public static TransactionPresenter proxyProvideClientService(ClientModule instance, EventSink requestDelegate) {
        return Preconditions.checkNotNull(instance.provideClientService(requestDelegate), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ViewFactory create(ClientModule module, Provider<EventSink> provider) {
        return new ViewFactory(module, provider);
    }

    @Override
    public TransactionPresenter get() {
        return provideClientService(this.module, this.provider);
    }
}
