/*
 * Supplies StatementBinder instances from TransferModule2.provideTransferService. get() runs
 * resolve, which reads a DelayedRetrier from the stored provider and passes it to provide, where
 * the module builds a StatementLoader and a null result is refused. create is the static way to
 * build the factory.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.statement2.StatementBinder;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class TransferServiceFactory2 implements Factory<StatementBinder>{

    private final TransferModule2 module;

    private final Provider<DelayedRetrier> storageProvider;

    public TransferServiceFactory2(TransferModule2 module, Provider<DelayedRetrier> storageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
    }

    @Override
    public StatementBinder get() {
        return resolve(module, storageProvider);
    }

    public static StatementBinder resolve(TransferModule2 module, Provider<DelayedRetrier> storageProvider) {
        // The provider is queried afresh on each call, so nothing is cached.
        return provide(module, storageProvider.get());
    }

    public static StatementBinder provide(TransferModule2 instance, DelayedRetrier storage) {
        // Throws a NullPointerException with this message on a null module result.
        return Preconditions.checkNotNull(
                instance.provideTransferService(storage),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TransferServiceFactory2 create(
            TransferModule2 module, Provider<DelayedRetrier> storageProvider) {
        return new TransferServiceFactory2(module, storageProvider);
    }
}
