/*
 * Produces EventSink instances for an injection graph from AltModule.providePrimary. get hands the
 * stored module and four providers to provideFromProviders, which pulls one value from each
 * provider and passes them to provideChecked, where the module builds the client and a null result
 * is rejected. All fields are final and set at construction, and each get call builds anew.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class PrimaryAltServiceFactory implements dagger.internal.Factory<EventSink> {
    private final AltModule module;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<Deserializer> clientProvider;
    private final javax.inject.Provider<Serializer> repositoryProvider;
    private final javax.inject.Provider<HeaderUpdater> managerProvider;

    public PrimaryAltServiceFactory(AltModule altModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        this.module = altModule;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.managerProvider = managerProvider;
    }

    /**
     * Because of the null check, a null from providePrimary surfaces as a NullPointerException
     * carrying that message rather than as a null client.
     */
    public static EventSink provideChecked(AltModule altModule, Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater headerUpdater) {
        // The module's result goes through Preconditions.checkNotNull with the null message, and
        // that call's return value is handed back.
        return dagger.internal.Preconditions.checkNotNull(altModule.providePrimary(context, deserializer, serializer, headerUpdater), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideFromProviders(AltModule altModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        // managerProvider.get() runs even when the module was built with nullManager true and will
        // discard the header updater, so an exception from that provider still aborts the whole
        // call.
        return provideChecked(altModule, contextProvider.get(), clientProvider.get(), repositoryProvider.get(), managerProvider.get());
    }

    public static PrimaryAltServiceFactory create(AltModule altModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        return new PrimaryAltServiceFactory(altModule, contextProvider, clientProvider, repositoryProvider, managerProvider);
    }

    /**
     * Delegates to get, so both return the same kind of freshly built client.
     */
    public EventSink a() {
        return get();
    }

    public EventSink get() {
        return provideFromProviders(this.module, this.contextProvider, this.clientProvider, this.repositoryProvider, this.managerProvider);
    }
}
