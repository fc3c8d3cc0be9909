/*
 * Supplies EventSink instances to a Dagger graph from StoreProviderModule.createSecondaryStore.
 * Four Provider fields supply the Context, Deserializer, Serializer and HeaderUpdater; get()
 * resolves them directly and createStore() routes them through provideSecondaryStoreFromProviders,
 * both reaching provideSecondaryStore. The module's name and skip flag decide the ApiClient each
 * call builds, and nothing is cached here.
 */
package mitt.WBank.injection.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class SecondaryStoreFactory implements Factory<EventSink> {

    /**
     * The same module instance serves every call, so each store uses whatever name and skip flag
     * the module holds at the moment it is built.
     */
    private final StoreProviderModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Deserializer> configProvider;
    private final Provider<Serializer> dataSourceProvider;
    private final Provider<HeaderUpdater> cacheManagerProvider;

    public SecondaryStoreFactory(
            final StoreProviderModule module,
            final Provider<Context> contextProvider,
            final Provider<Deserializer> configProvider,
            final Provider<Serializer> dataSourceProvider,
            final Provider<HeaderUpdater> cacheManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static EventSink provideSecondaryStore(
            final StoreProviderModule module,
            final Context context,
            final Deserializer configTransform,
            final Serializer dataSourceFactory,
            final HeaderUpdater cacheManager) {
        // Applies Dagger's non-null rule to the module call: a null result throws a
        // NullPointerException with this message rather than reaching the caller.
        return Preconditions.checkNotNull(
                module.createSecondaryStore(context, configTransform, dataSourceFactory, cacheManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideSecondaryStoreFromProviders(
            final StoreProviderModule module,
            final Provider<Context> contextProvider,
            final Provider<Deserializer> configProvider,
            final Provider<Serializer> dataSourceProvider,
            final Provider<HeaderUpdater> cacheManagerProvider) {
        // Each provider is asked once per call, in argument order; with skipManager set, the
        // HeaderUpdater obtained here is discarded by the module.
        return provideSecondaryStore(module, contextProvider.get(), configProvider.get(), dataSourceProvider.get(), cacheManagerProvider.get());
    }

    @Override
    public EventSink get() {
        return provideSecondaryStore(module, contextProvider.get(), configProvider.get(), dataSourceProvider.get(), cacheManagerProvider.get());
    }

    public EventSink createStore() {
        return provideSecondaryStoreFromProviders(module, contextProvider, configProvider, dataSourceProvider, cacheManagerProvider);
    }

    public static SecondaryStoreFactory newFactory(
            final StoreProviderModule module,
            final Provider<Context> contextProvider,
            final Provider<Deserializer> configProvider,
            final Provider<Serializer> dataSourceProvider,
            final Provider<HeaderUpdater> cacheManagerProvider) {
        // Only calls the constructor; no provider is resolved until get() or createStore() runs.
        return new SecondaryStoreFactory(module, contextProvider, configProvider, dataSourceProvider, cacheManagerProvider);
    }
}
