/*
 * Produces a BranchListPresenter by giving SecondaryAppModule.branchListPresenter a
 * VouchersPresenter resolved from the injected provider. VouchersPresenter is the output type of
 * UseCaseBindingFactory, which builds it from an EventSink.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.network.branches.VouchersPresenter;

public final class PresenterBindingFactory implements Factory<BranchListPresenter> {
    private final SecondaryAppModule module;
    /**
     * Resolved on each get(), so the VouchersPresenter binding runs before the module builds the
     * BranchListPresenter.
     */
    private final Provider<VouchersPresenter> provider;

    public PresenterBindingFactory(SecondaryAppModule module, Provider<VouchersPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public BranchListPresenter get() {
        return providePresenter(this.module, this.provider);
    }

    public static BranchListPresenter providePresenter(SecondaryAppModule instance, VouchersPresenter handler) {
        // Null from the module surfaces as a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(instance.branchListPresenter(handler), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BranchListPresenter providePresenter(SecondaryAppModule instance, Provider<VouchersPresenter> provider) {
        return providePresenter(instance, provider.get());
    }

    public static PresenterBindingFactory create(SecondaryAppModule module, Provider<VouchersPresenter> provider) {
        return new PresenterBindingFactory(module, provider);
    }
}
