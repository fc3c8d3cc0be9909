/*
 * Wires CoreModule.providePrimary into a Factory<EventSink>. A get call passes the final fields to
 * provideFromProviders, which resolves context, deserializer, serializer and header updater from
 * their providers and forwards them to provideChecked. That method asks the module for the client
 * and stops a null. The providers are consulted afresh on each call, and no client is stored.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class PrimaryServiceFactory implements dagger.internal.Factory<EventSink> {
    private final CoreModule module;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<Deserializer> clientProvider;
    private final javax.inject.Provider<Serializer> repositoryProvider;
    private final javax.inject.Provider<HeaderUpdater> managerProvider;

    public PrimaryServiceFactory(CoreModule coreModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        this.module = coreModule;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.managerProvider = managerProvider;
    }

    /**
     * A null module result surfaces as a NullPointerException carrying that message.
     */
    public static EventSink provideChecked(CoreModule coreModule, Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater headerUpdater) {
        // The module's result goes to Preconditions.checkNotNull alongside the null message. Its
        // return value is passed straight back.
        return dagger.internal.Preconditions.checkNotNull(coreModule.providePrimary(context, deserializer, serializer, headerUpdater), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideFromProviders(CoreModule coreModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        // The header updater is resolved even if the module's flag will replace it with null, so a
        // failing managerProvider fails the whole call.
        return provideChecked(coreModule, contextProvider.get(), clientProvider.get(), repositoryProvider.get(), managerProvider.get());
    }

    public static PrimaryServiceFactory create(CoreModule coreModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        // Equivalent to calling the constructor; nothing is resolved until get.
        return new PrimaryServiceFactory(coreModule, contextProvider, clientProvider, repositoryProvider, managerProvider);
    }

    public EventSink a() {
        return get();
    }

    /**
     * Example: a module built as new CoreModule("n", false) makes each get return a new
     * ApiClient(context, "n", deserializer, serializer, headerUpdater).
     */
    public EventSink get() {
        return provideFromProviders(this.module, this.contextProvider, this.clientProvider, this.repositoryProvider, this.managerProvider);
    }
}
