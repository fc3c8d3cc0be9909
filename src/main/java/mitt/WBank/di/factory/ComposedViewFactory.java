/*
 * Builds a StatementBinder by resolving a TransactionPresenter and a SettingsManager and passing
 * both to ClientModule.provideComposedService, which wraps them in a new StatementPresenter. The
 * module is called again on every get(), so each call yields a separate StatementBinder. A null
 * from the module raises a NullPointerException with the fixed @Provides message.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.reporting.transactions.TransactionPresenter;
import mitt.WBank.ApplicationLayer.statement2.StatementBinder;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

public final class ComposedViewFactory implements Factory<StatementBinder> {
    private final ClientModule module;
    private final Provider<TransactionPresenter> provider;
    /**
     * Yields the SettingsManager, which ClientModule builds from an Android Context.
     */
    private final Provider<SettingsManager> contextProvider;

    public ComposedViewFactory(ClientModule module, Provider<TransactionPresenter> provider, Provider<SettingsManager> contextProvider) {
        this.module = module;
        this.provider = provider;
        this.contextProvider = contextProvider;
    }

    public static StatementBinder provideComposedService(ClientModule instance, Provider<TransactionPresenter> provider, Provider<SettingsManager> contextProvider) {
        // The TransactionPresenter, the type ViewFactory produces, is resolved first and the
        // SettingsManager second, following left-to-right argument evaluation.
        return proxyProvideComposedService(instance, provider.get(), contextProvider.get());
    }

    public static StatementBinder proxyProvideComposedService(ClientModule instance, TransactionPresenter service, SettingsManager contextStore) {
        return Preconditions.checkNotNull(instance.provideComposedService(service, contextStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ComposedViewFactory create(ClientModule module, Provider<TransactionPresenter> provider, Provider<SettingsManager> contextProvider) {
        return new ComposedViewFactory(module, provider, contextProvider);
    }

    @Override
    public StatementBinder get() {
        return provideComposedService(this.module, this.provider, this.contextProvider);
    }
}
