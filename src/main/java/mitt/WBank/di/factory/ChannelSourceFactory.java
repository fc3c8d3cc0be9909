package mitt.WBank.di.factory;

import c.a.b_2;
import c.a.d_2;
import mitt.WBank.ApplicationLayer.interactors.transfer.code.CodeSender;
import mitt.WBank.InfrastructureLayer.network.client.EventSink;

/**
 * Builds a CodeSender around an EventSink through DomainModule.provideChannel, producing a new
 * sender on every get().
 */
public final class ChannelSourceFactory implements b_2<CodeSender> {
    private final DomainModule module;
    private final javax.a.a_2<EventSink> apiClientProvider;

    public ChannelSourceFactory(DomainModule DomainModule, javax.a.a_2<EventSink> eventSinkProvider) {
        this.module = DomainModule;
        this.apiClientProvider = eventSinkProvider;
    }

    public static CodeSender provideChannel(DomainModule DomainModule, EventSink EventSink) {
        return d_2.a(DomainModule.provideChannel(EventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChannelSourceFactory createChannelFactory(DomainModule DomainModule, javax.a.a_2<EventSink> eventSinkProvider) {
        return new ChannelSourceFactory(DomainModule, eventSinkProvider);
    }

    public static CodeSender provideChannelFromProvider(DomainModule DomainModule, javax.a.a_2<EventSink> eventSinkProvider) {
        // The sink is pulled at call time, so the provider must be able to supply one whenever
        // get() runs, not only when this factory is made.
        return provideChannel(DomainModule, eventSinkProvider.a());
    }

    @Override
    public Object a() {
        return get();
    }

    public CodeSender get() {
        return provideChannelFromProvider(this.module, this.apiClientProvider);
    }
}
