/*
 * Supplies BranchListPresenter instances from ServiceModule.provideService, sharing its module
 * type with ReportServiceFactory2 but calling a different method. get() runs resolve, which reads
 * one DelayedRetrier from the provider and passes it to provide for the module call and null
 * check.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class SettlementServiceFactory
        implements Factory<BranchListPresenter> {
    private final ServiceModule module;
    private final Provider<DelayedRetrier> storageProvider;

    public SettlementServiceFactory(ServiceModule serviceModule, Provider<DelayedRetrier> provider) {
        module = serviceModule;
        storageProvider = provider;
    }

    public static BranchListPresenter resolve(ServiceModule serviceModule, Provider<DelayedRetrier> provider) {
        // Reads the provider on every call, and results are not cached.
        return provide(serviceModule, provider.get());
    }

    public static BranchListPresenter provide(ServiceModule serviceModule, DelayedRetrier storage) {
        // Throws a NullPointerException with this message if provideService returns null.
        return Preconditions.checkNotNull(serviceModule.provideService(storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SettlementServiceFactory create(ServiceModule serviceModule, Provider<DelayedRetrier> provider) {
        return new SettlementServiceFactory(serviceModule, provider);
    }

    @Override
    public BranchListPresenter get() {
        return resolve(module, storageProvider);
    }
}
