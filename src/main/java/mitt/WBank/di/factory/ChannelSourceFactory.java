/*
 * Supplies a CodeSender from DomainModule.provideChannel, which wraps an EventSink. get() reads an
 * EventSink from the held provider, builds the CodeSender through the module and throws
 * NullPointerException with the @Provides message if the module returned null. No instance is
 * kept, so each get() yields a new CodeSender.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ChannelSourceFactory implements Factory<CodeSender> {
    private final DomainModule module;
    /**
     * Holds the EventSink provider given to the constructor; it is read once per get().
     */
    private final javax.inject.Provider<EventSink> apiClientProvider;

    public ChannelSourceFactory(DomainModule DomainModule, javax.inject.Provider<EventSink> eventSinkProvider) {
        this.module = DomainModule;
        this.apiClientProvider = eventSinkProvider;
    }

    public static CodeSender provideChannel(DomainModule DomainModule, EventSink EventSink) {
        return Preconditions.checkNotNull(DomainModule.provideChannel(EventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChannelSourceFactory createChannelFactory(DomainModule DomainModule, javax.inject.Provider<EventSink> eventSinkProvider) {
        return new ChannelSourceFactory(DomainModule, eventSinkProvider);
    }

    public static CodeSender provideChannelFromProvider(DomainModule DomainModule, javax.inject.Provider<EventSink> eventSinkProvider) {
        return provideChannel(DomainModule, eventSinkProvider.get());
    }

    public Object a() {
        return get();
    }

    public CodeSender get() {
        return provideChannelFromProvider(this.module, this.apiClientProvider);
    }
}
