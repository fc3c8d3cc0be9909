/*
 * Supplies EventSink instances for injection through CoreModule.provideQuaternary. get forwards
 * the module and the four stored providers to provideFromProviders, which draws a context,
 * deserializer, serializer and header updater and passes them to provideChecked, where the module
 * builds the client and a null is refused. Fields are final and set by the constructor or create,
 * and each call rebuilds without caching.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class QuaternaryServiceFactory implements dagger.internal.Factory<EventSink> {
    private final CoreModule module;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<Deserializer> clientProvider;
    private final javax.inject.Provider<Serializer> repositoryProvider;
    private final javax.inject.Provider<HeaderUpdater> managerProvider;

    public QuaternaryServiceFactory(CoreModule coreModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        this.module = coreModule;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.managerProvider = managerProvider;
    }

    /**
     * Only the method name differs from the other CoreModule factories; provideQuaternary has the
     * same body as providePrimary, so the result depends just on the module's name and flag.
     */
    public static EventSink provideChecked(CoreModule coreModule, Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater headerUpdater) {
        // The module's result is handed to Preconditions.checkNotNull with the null message. That
        // call's return value is what this method returns.
        return dagger.internal.Preconditions.checkNotNull(coreModule.provideQuaternary(context, deserializer, serializer, headerUpdater), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideFromProviders(CoreModule coreModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        // Providers are called in argument order: context, deserializer, serializer, then header
        // updater; if one throws, later ones and the module are skipped.
        return provideChecked(coreModule, contextProvider.get(), clientProvider.get(), repositoryProvider.get(), managerProvider.get());
    }

    public static QuaternaryServiceFactory create(CoreModule coreModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        return new QuaternaryServiceFactory(coreModule, contextProvider, clientProvider, repositoryProvider, managerProvider);
    }

    /**
     * Returns exactly what get returns.
     */
    public EventSink a() {
        return get();
    }

    /**
     * Each call yields a newly built client, since provideQuaternary constructs one every time.
     */
    public EventSink get() {
        return provideFromProviders(this.module, this.contextProvider, this.clientProvider, this.repositoryProvider, this.managerProvider);
    }
}
