package mitt.WBank.di.factory;

import c.a.b_2;
import c.a.d_2;
import mitt.WBank.ApplicationLayer.interactors.account.pin.PinPresenter;
import mitt.WBank.InfrastructureLayer.network.client.EventSink;

/**
 * Builds a PinPresenter around an EventSink. The field apiClientProvider holds that EventSink
 * provider despite its name.
 */
public final class RepositoryServiceFactory implements b_2<PinPresenter> {
    private final AppModule module;
    private final javax.a.a_2<EventSink> apiClientProvider;

    public RepositoryServiceFactory(AppModule AppModule, javax.a.a_2<EventSink> eventSinkProvider) {
        this.module = AppModule;
        this.apiClientProvider = eventSinkProvider;
    }

    public static PinPresenter provideRepositoryService(AppModule AppModule, EventSink EventSink) {
        return d_2.a(AppModule.provideRepositoryService(EventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PinPresenter provideRepositoryServiceFromProvider(AppModule AppModule, javax.a.a_2<EventSink> eventSinkProvider) {
        // The EventSink is taken from the provider at call time, so each get() builds a new
        // PinPresenter on whatever sink the provider returns then.
        return provideRepositoryService(AppModule, eventSinkProvider.a());
    }

    public static RepositoryServiceFactory createRepositoryServiceFactory(AppModule AppModule, javax.a.a_2<EventSink> eventSinkProvider) {
        return new RepositoryServiceFactory(AppModule, eventSinkProvider);
    }

    @Override
    public Object a() {
        return get();
    }

    public PinPresenter get() {
        return provideRepositoryServiceFromProvider(this.module, this.apiClientProvider);
    }
}
