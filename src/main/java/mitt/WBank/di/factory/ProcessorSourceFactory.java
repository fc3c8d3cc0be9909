package mitt.WBank.di.factory;

import c.a.b_2;
import c.a.d_2;
import mitt.WBank.ApplicationLayer.interactors.transfer.card.visa.VisaTransferPresenter;
import mitt.WBank.InfrastructureLayer.network.client.EventSink;

/**
 * Builds a VisaTransferPresenter around an EventSink. The field apiClientProvider holds that
 * EventSink provider despite its name.
 */
public final class ProcessorSourceFactory implements b_2<VisaTransferPresenter> {
    private final DomainModule module;
    private final javax.a.a_2<EventSink> apiClientProvider;

    public ProcessorSourceFactory(DomainModule DomainModule, javax.a.a_2<EventSink> eventSinkProvider) {
        this.module = DomainModule;
        this.apiClientProvider = eventSinkProvider;
    }

    public static VisaTransferPresenter provideProcessorSource(DomainModule DomainModule, EventSink EventSink) {
        return d_2.a(DomainModule.provideProcessorSource(EventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VisaTransferPresenter provideProcessorSourceFromProvider(DomainModule DomainModule, javax.a.a_2<EventSink> eventSinkProvider) {
        // Each call asks the provider for a sink, so one factory can hand out presenters on
        // different sinks if the provider returns different ones.
        return provideProcessorSource(DomainModule, eventSinkProvider.a());
    }

    public static ProcessorSourceFactory createProcessorSourceFactory(DomainModule DomainModule, javax.a.a_2<EventSink> eventSinkProvider) {
        return new ProcessorSourceFactory(DomainModule, eventSinkProvider);
    }

    @Override
    public Object a() {
        return get();
    }

    public VisaTransferPresenter get() {
        return provideProcessorSourceFromProvider(this.module, this.apiClientProvider);
    }
}
