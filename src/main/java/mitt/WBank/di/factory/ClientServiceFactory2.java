/*
 * Wraps a VouchersPresenter in a BranchListPresenter through LayerBindings.createStatementHandler.
 * get() asks the provider for a VouchersPresenter, the type ClientProcessorFactory produces. It
 * then calls the module and throws a NullPointerException with a fixed message if the module
 * returns null.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.network.branches.VouchersPresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;

public final class ClientServiceFactory2 implements Factory<BranchListPresenter> {
    private final LayerBindings module;
    private final Provider<VouchersPresenter> provider;

    public ClientServiceFactory2(LayerBindings module, Provider<VouchersPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static BranchListPresenter provideClientService(LayerBindings instance, Provider<VouchersPresenter> provider) {
        // Resolves the Provider and then delegates to the proxy overload. Callers that already
        // hold a VouchersPresenter can call that overload directly.
        return proxyProvideClientService(instance, provider.get());
    }

    public static BranchListPresenter proxyProvideClientService(LayerBindings instance, VouchersPresenter processor) {
        return Preconditions.checkNotNull(instance.createStatementHandler(processor), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClientServiceFactory2 create(LayerBindings module, Provider<VouchersPresenter> provider) {
        return new ClientServiceFactory2(module, provider);
    }

    @Override
    public BranchListPresenter get() {
        return provideClientService(this.module, this.provider);
    }
}
