/*
 * Supplies a VisaTransferPresenter built by DomainModule.provideProcessorSource from an EventSink.
 * get() reads the EventSink provider, hands the sink to the module and rejects a null result with
 * a NullPointerException carrying the @Provides message. Each get() builds a new presenter;
 * ProcessorPortFactory takes values of this type to build a CardPaymentController.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.ApplicationLayer.e.i.b.visaTransfer.VisaTransferPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ProcessorSourceFactory implements Factory<VisaTransferPresenter> {
    private final DomainModule module;
    /**
     * Holds the EventSink provider from the constructor; it is read on each get().
     */
    private final javax.inject.Provider<EventSink> apiClientProvider;

    public ProcessorSourceFactory(DomainModule DomainModule, javax.inject.Provider<EventSink> eventSinkProvider) {
        this.module = DomainModule;
        this.apiClientProvider = eventSinkProvider;
    }

    public static VisaTransferPresenter provideProcessorSource(DomainModule DomainModule, EventSink EventSink) {
        return Preconditions.checkNotNull(DomainModule.provideProcessorSource(EventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VisaTransferPresenter provideProcessorSourceFromProvider(DomainModule DomainModule, javax.inject.Provider<EventSink> eventSinkProvider) {
        return provideProcessorSource(DomainModule, eventSinkProvider.get());
    }

    public static ProcessorSourceFactory createProcessorSourceFactory(DomainModule DomainModule, javax.inject.Provider<EventSink> eventSinkProvider) {
        return new ProcessorSourceFactory(DomainModule, eventSinkProvider);
    }

    public Object a() {
        return get();
    }

    public VisaTransferPresenter get() {
        return provideProcessorSourceFromProvider(this.module, this.apiClientProvider);
    }
}
