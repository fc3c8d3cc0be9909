/*
 * Supplies a VouchersPresenter by passing an EventSink from the injected provider to
 * SecondaryAppModule.vouchersPresenter. Its output type is what PresenterBindingFactory consumes
 * to build a BranchListPresenter. get() resolves, builds and null-checks, in that order.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.network.branches.VouchersPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class UseCaseBindingFactory implements Factory<VouchersPresenter> {
    private final SecondaryAppModule module;
    private final Provider<EventSink> provider;

    public UseCaseBindingFactory(SecondaryAppModule module, Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public VouchersPresenter get() {
        return provideUseCase(this.module, this.provider);
    }

    public static VouchersPresenter provideUseCase(SecondaryAppModule instance, EventSink dispatcher) {
        // Throws a NullPointerException with this message if the module returns null, so no null
        // presenter leaves this factory.
        return Preconditions.checkNotNull(instance.vouchersPresenter(dispatcher), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VouchersPresenter provideUseCase(SecondaryAppModule instance, Provider<EventSink> provider) {
        // The EventSink is resolved before the module call on every invocation.
        return provideUseCase(instance, provider.get());
    }

    public static UseCaseBindingFactory create(SecondaryAppModule module, Provider<EventSink> provider) {
        return new UseCaseBindingFactory(module, provider);
    }
}
