/*
 * Supplies BalancePresenter instances from ServiceModule.provideRepository as a Dagger Factory.
 * get() reads a DelayedRetrier from the stored provider, passes it to the module, and rejects a
 * null result. The static resolve, provide and create methods offer the same path without an
 * instance.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class ReportServiceFactory2
        implements Factory<BalancePresenter>{

    private final ServiceModule module;

    private final Provider<DelayedRetrier> storageProvider;

    public ReportServiceFactory2(ServiceModule module, Provider<DelayedRetrier> storageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
    }

    @Override
    public BalancePresenter get() {
        return resolve(module, storageProvider);
    }

    public static BalancePresenter resolve(ServiceModule module, Provider<DelayedRetrier> storageProvider) {
        // The provider is queried anew on each call.
        return provide(module, storageProvider.get());
    }

    public static BalancePresenter provide(ServiceModule instance, DelayedRetrier storage) {
        // Throws a NullPointerException with this message if provideRepository returns null.
        return Preconditions.checkNotNull(
                instance.provideRepository(storage),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReportServiceFactory2 create(
            ServiceModule module, Provider<DelayedRetrier> storageProvider) {
        return new ReportServiceFactory2(module, storageProvider);
    }
}
