/*
 * Backs an EventSink binding with AltModule.provideSecondary. The call path is get, then
 * provideFromProviders, which pulls one value from each of the four providers, then
 * provideChecked, which has the module build the client and refuses null. The module and providers
 * sit in final fields fixed by the constructor or create, and every get builds a new client.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class SecondaryAltServiceFactory implements dagger.internal.Factory<EventSink> {
    private final AltModule module;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<Deserializer> clientProvider;
    private final javax.inject.Provider<Serializer> repositoryProvider;
    private final javax.inject.Provider<HeaderUpdater> managerProvider;

    public SecondaryAltServiceFactory(AltModule altModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        this.module = altModule;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.managerProvider = managerProvider;
    }

    /**
     * provideSecondary shares its body with providePrimary, so this factory and
     * PrimaryAltServiceFactory yield equally configured clients from the same module.
     */
    public static EventSink provideChecked(AltModule altModule, Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater headerUpdater) {
        // The module's result is passed with the null message to Preconditions.checkNotNull.
        // Callers receive that call's return value.
        return dagger.internal.Preconditions.checkNotNull(altModule.provideSecondary(context, deserializer, serializer, headerUpdater), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideFromProviders(AltModule altModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        // The HeaderUpdater is obtained even when the module was built with nullManager true and
        // will pass null instead, so an error from managerProvider still aborts the call.
        return provideChecked(altModule, contextProvider.get(), clientProvider.get(), repositoryProvider.get(), managerProvider.get());
    }

    public static SecondaryAltServiceFactory create(AltModule altModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        // Static form of the constructor; it stores references only.
        return new SecondaryAltServiceFactory(altModule, contextProvider, clientProvider, repositoryProvider, managerProvider);
    }

    public EventSink a() {
        return get();
    }

    /**
     * Delegates the whole chain each time, so no client is kept between calls.
     */
    public EventSink get() {
        return provideFromProviders(this.module, this.contextProvider, this.clientProvider, this.repositoryProvider, this.managerProvider);
    }
}
