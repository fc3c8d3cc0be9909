/*
 * Produces a VoucherPresenter by resolving an EventSink and passing it to
 * AppModule5.provideVoucherPresenter, which builds a new VoucherPresenter around it. Its output
 * type is the input ServiceFactory wraps into a ProductsPresenterContract. A ServiceFactory fed
 * from this factory therefore causes a fresh EventSink lookup here on each of its get() calls.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.reporting.vouchers.VoucherPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ProcessorFactory2 implements Factory<VoucherPresenter> {
    private final AppModule5 module;
    private final Provider<EventSink> provider;

    public ProcessorFactory2(AppModule5 module, Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static VoucherPresenter provideProcessor(AppModule5 instance, Provider<EventSink> provider) {
        return proxyProvideProcessor(instance, provider.get());
    }

    public static VoucherPresenter proxyProvideProcessor(AppModule5 instance, EventSink source) {
        // Throws a NullPointerException with this message when the module yields null.
        return Preconditions.checkNotNull(instance.provideVoucherPresenter(source), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProcessorFactory2 create(AppModule5 module, Provider<EventSink> provider) {
        return new ProcessorFactory2(module, provider);
    }

    @Override
    public VoucherPresenter get() {
        return provideProcessor(this.module, this.provider);
    }
}
