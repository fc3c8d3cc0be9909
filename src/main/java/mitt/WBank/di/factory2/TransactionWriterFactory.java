package mitt.WBank.di.factory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.softotp.SoftOtpPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

/**
 * Supplies a new SoftOtpPresenter on each get() through createTransactionWriter, using the
 * EventSink from the provider.
 */
public final class TransactionWriterFactory implements Factory<SoftOtpPresenter> {
    private final ServiceModule2 module;
    private final Provider<EventSink> localDatabaseProvider;

    public TransactionWriterFactory(ServiceModule2 module, Provider<EventSink> localDatabaseProvider) {
        this.module = module;
        this.localDatabaseProvider = localDatabaseProvider;
    }

    @Override
    public SoftOtpPresenter get() {
        return provideFromProvider(this.module, this.localDatabaseProvider);
    }

    public static SoftOtpPresenter provideFromInstance(ServiceModule2 module, EventSink eventSink) {
        // A null from the module is rejected here with this message instead of being handed to the
        // caller.
        return Preconditions.checkNotNull(module.createTransactionWriter(eventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SoftOtpPresenter provideFromProvider(ServiceModule2 module, Provider<EventSink> localDatabaseProvider) {
        return provideFromInstance(module, localDatabaseProvider.get());
    }

    public static TransactionWriterFactory create(ServiceModule2 module, Provider<EventSink> localDatabaseProvider) {
        return new TransactionWriterFactory(module, localDatabaseProvider);
    }
}
