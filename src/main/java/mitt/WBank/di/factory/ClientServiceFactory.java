/*
 * Supplies a ResendCodePresenter by passing an EventSink from the held provider to
 * DataModule.createDataGateway. The static provideClientService checks the module's result and
 * throws NullPointerException with the @Provides message on null. get() runs the whole chain on
 * each call with nothing cached.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ClientServiceFactory implements Factory<ResendCodePresenter> {
    private final DataModule module;
    private final javax.inject.Provider<EventSink> provider;

    public ClientServiceFactory(DataModule DataModule, javax.inject.Provider<EventSink> eventSinkProvider) {
        this.module = DataModule;
        this.provider = eventSinkProvider;
    }

    /**
     * The module method called is createDataGateway, whose name differs from this one, so renaming
     * it in DataModule means changing this call too.
     */
    public static ResendCodePresenter provideClientService(DataModule DataModule, EventSink EventSink) {
        return Preconditions.checkNotNull(DataModule.createDataGateway(EventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ResendCodePresenter provideClientServiceFromProvider(DataModule DataModule, javax.inject.Provider<EventSink> eventSinkProvider) {
        return provideClientService(DataModule, eventSinkProvider.get());
    }

    public static ClientServiceFactory createClientServiceFactory(DataModule DataModule, javax.inject.Provider<EventSink> eventSinkProvider) {
        return new ClientServiceFactory(DataModule, eventSinkProvider);
    }

    public Object a() {
        return get();
    }

    public ResendCodePresenter get() {
        return provideClientServiceFromProvider(this.module, this.provider);
    }
}
