/*
 * Supplies EventSink instances to a Dagger graph from StoreProviderModule.createTertiaryStore,
 * with the Context, Deserializer, Serializer and HeaderUpdater taken from four Provider fields.
 * get() and createStore() each resolve all four providers and reach provideTertiaryStore, which
 * applies the non-null check. Because createTertiaryStore constructs a new ApiClient per call, two
 * requests give two distinct stores built with the module's current name.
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

public final class TertiaryStoreFactory implements Factory<EventSink> {

    private final StoreProviderModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Deserializer> configProvider;
    private final Provider<Serializer> dataSourceProvider;
    private final Provider<HeaderUpdater> cacheManagerProvider;

    public TertiaryStoreFactory(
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

    public static EventSink provideTertiaryStore(
            final StoreProviderModule module,
            final Context context,
            final Deserializer configTransform,
            final Serializer dataSourceFactory,
            final HeaderUpdater cacheManager) {
        // The check only fails if createTertiaryStore is overridden to return null, since the body
        // shown always returns a new object.
        return Preconditions.checkNotNull(
                module.createTertiaryStore(context, configTransform, dataSourceFactory, cacheManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideTertiaryStoreFromProviders(
            final StoreProviderModule module,
            final Provider<Context> contextProvider,
            final Provider<Deserializer> configProvider,
            final Provider<Serializer> dataSourceProvider,
            final Provider<HeaderUpdater> cacheManagerProvider) {
        // Argument order fixes the resolution order: Context, Deserializer, Serializer,
        // HeaderUpdater. An exception from any provider propagates, and no store is built.
        return provideTertiaryStore(module, contextProvider.get(), configProvider.get(), dataSourceProvider.get(), cacheManagerProvider.get());
    }

    @Override
    public EventSink get() {
        return provideTertiaryStore(module, contextProvider.get(), configProvider.get(), dataSourceProvider.get(), cacheManagerProvider.get());
    }

    public EventSink createStore() {
        // Goes through the static helper, which resolves the same four providers as get().
        return provideTertiaryStoreFromProviders(module, contextProvider, configProvider, dataSourceProvider, cacheManagerProvider);
    }

    public static TertiaryStoreFactory newFactory(
            final StoreProviderModule module,
            final Provider<Context> contextProvider,
            final Provider<Deserializer> configProvider,
            final Provider<Serializer> dataSourceProvider,
            final Provider<HeaderUpdater> cacheManagerProvider) {
        // Stores the providers without resolving or checking them, so a null one surfaces only
        // when a store is first requested.
        return new TertiaryStoreFactory(module, contextProvider, configProvider, dataSourceProvider, cacheManagerProvider);
    }
}
