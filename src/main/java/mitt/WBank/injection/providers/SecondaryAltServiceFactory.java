package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

/**
 * Supplies an EventSink from AltModule.provideSecondary. Neither class keeps the client, so every
 * get() builds a new one.
 */
public final class SecondaryAltServiceFactory implements c.a.b_2<EventSink> {
    private final AltModule module;
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<Deserializer> clientProvider;
    private final javax.a.a_2<Serializer> repositoryProvider;
    private final javax.a.a_2<HeaderUpdater> managerProvider;

    public SecondaryAltServiceFactory(AltModule altModule, javax.a.a_2<Context> contextProvider, javax.a.a_2<Deserializer> clientProvider, javax.a.a_2<Serializer> repositoryProvider, javax.a.a_2<HeaderUpdater> managerProvider) {
        this.module = altModule;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.managerProvider = managerProvider;
    }

    public static EventSink provideChecked(AltModule altModule, Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater headerUpdater) {
        // The module's result is passed with the null message to c.a.d_2.a. Callers receive that
        // call's return value.
        return c.a.d_2.a(altModule.provideSecondary(context, deserializer, serializer, headerUpdater), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideFromProviders(AltModule altModule, javax.a.a_2<Context> contextProvider, javax.a.a_2<Deserializer> clientProvider, javax.a.a_2<Serializer> repositoryProvider, javax.a.a_2<HeaderUpdater> managerProvider) {
        // Arguments are evaluated left to right: context, deserializer, serializer, header
        // updater. The header updater is resolved even when the module's skipManager flag is set.
        return provideChecked(altModule, contextProvider.a(), clientProvider.a(), repositoryProvider.a(), managerProvider.a());
    }

    public static SecondaryAltServiceFactory create(AltModule altModule, javax.a.a_2<Context> contextProvider, javax.a.a_2<Deserializer> clientProvider, javax.a.a_2<Serializer> repositoryProvider, javax.a.a_2<HeaderUpdater> managerProvider) {
        return new SecondaryAltServiceFactory(altModule, contextProvider, clientProvider, repositoryProvider, managerProvider);
    }

    @Override
    public EventSink a() {
        return get();
    }

    public EventSink get() {
        return provideFromProviders(this.module, this.contextProvider, this.clientProvider, this.repositoryProvider, this.managerProvider);
    }
}
