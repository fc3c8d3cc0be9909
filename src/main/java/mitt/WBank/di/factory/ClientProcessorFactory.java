/*
 * Produces a VouchersPresenter by pulling an EventSink from its provider and passing it to
 * LayerBindings.createTransferUseCase. It throws a NullPointerException if that call returns null.
 * The static methods offer the same path to callers holding either a Provider or an EventSink that
 * is already resolved.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.network.branches.VouchersPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ClientProcessorFactory implements Factory<VouchersPresenter> {
    private final LayerBindings module;
    private final Provider<EventSink> provider;

    public ClientProcessorFactory(LayerBindings module, Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static VouchersPresenter provideClientProcessor(LayerBindings instance, Provider<EventSink> provider) {
        // provider.get() runs here on each request and not at construction, so the EventSink is
        // resolved only when a presenter is asked for.
        return proxyProvideClientProcessor(instance, provider.get());
    }

    public static VouchersPresenter proxyProvideClientProcessor(LayerBindings instance, EventSink source) {
        return Preconditions.checkNotNull(instance.createTransferUseCase(source), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClientProcessorFactory create(LayerBindings module, Provider<EventSink> provider) {
        return new ClientProcessorFactory(module, provider);
    }

    @Override
    public VouchersPresenter get() {
        return provideClientProcessor(this.module, this.provider);
    }
}
