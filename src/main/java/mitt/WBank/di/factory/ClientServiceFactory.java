package mitt.WBank.di.factory;

import c.a.b_2;
import c.a.d_2;
import mitt.WBank.ApplicationLayer.interactors.client.service.ClientService;
import mitt.WBank.InfrastructureLayer.network.client.EventSink;

/**
 * Builds a ClientService from the DataModule's data gateway. It pulls an EventSink from the
 * provider on every get() and caches nothing, so each call runs createDataGateway again.
 */
public final class ClientServiceFactory implements b_2<ClientService> {
    private final DataModule module;
    private final javax.a.a_2<EventSink> provider;

    public ClientServiceFactory(DataModule DataModule, javax.a.a_2<EventSink> eventSinkProvider) {
        this.module = DataModule;
        this.provider = eventSinkProvider;
    }

    public static ClientService provideClientService(DataModule DataModule, EventSink EventSink) {
        // The message passed along states the rule that createDataGateway must not return null for
        // this binding.
        return d_2.a(DataModule.createDataGateway(EventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClientService provideClientServiceFromProvider(DataModule DataModule, javax.a.a_2<EventSink> eventSinkProvider) {
        return provideClientService(DataModule, eventSinkProvider.a());
    }

    public static ClientServiceFactory createClientServiceFactory(DataModule DataModule, javax.a.a_2<EventSink> eventSinkProvider) {
        return new ClientServiceFactory(DataModule, eventSinkProvider);
    }

    @Override
    public Object a() {
        return get();
    }

    public ClientService get() {
        return provideClientServiceFromProvider(this.module, this.provider);
    }
}
