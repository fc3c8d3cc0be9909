/*
 * Supplies EventSink instances to a Dagger graph from StoreProviderModule.createPrimaryStore,
 * feeding it a Context, Deserializer, Serializer and HeaderUpdater drawn from four Provider
 * fields. get() and createStore() both end in providePrimaryStore, and since the module builds a
 * new ApiClient on each call, every request yields a separate instance. The HeaderUpdater provider
 * is resolved even when the module is set to skip it, because that choice is made only inside the
 * module.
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

public final class PrimaryStoreFactory implements Factory<EventSink> {

    private final StoreProviderModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Deserializer> configProvider;
    private final Provider<Serializer> dataSourceProvider;
    private final Provider<HeaderUpdater> cacheManagerProvider;

    public PrimaryStoreFactory(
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

    public static EventSink providePrimaryStore(
            final StoreProviderModule module,
            final Context context,
            final Deserializer configTransform,
            final Serializer dataSourceFactory,
            final HeaderUpdater cacheManager) {
        // createPrimaryStore as shown always returns a newly constructed ApiClient, and new never
        // yields null, so this check can only fire if a subclass overrides that method to return
        // null.
        return Preconditions.checkNotNull(
                module.createPrimaryStore(context, configTransform, dataSourceFactory, cacheManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink providePrimaryStoreFromProviders(
            final StoreProviderModule module,
            final Provider<Context> contextProvider,
            final Provider<Deserializer> configProvider,
            final Provider<Serializer> dataSourceProvider,
            final Provider<HeaderUpdater> cacheManagerProvider) {
        // Resolves the providers left to right: Context, then Deserializer, Serializer and
        // HeaderUpdater.
        return providePrimaryStore(module, contextProvider.get(), configProvider.get(), dataSourceProvider.get(), cacheManagerProvider.get());
    }

    @Override
    public EventSink get() {
        return providePrimaryStore(module, contextProvider.get(), configProvider.get(), dataSourceProvider.get(), cacheManagerProvider.get());
    }

    public EventSink createStore() {
        return providePrimaryStoreFromProviders(module, contextProvider, configProvider, dataSourceProvider, cacheManagerProvider);
    }

    /**
     * Static entry point named newFactory here, while the LegacyServiceModule factories use
     * create(); it only calls the constructor.
     */
    public static PrimaryStoreFactory newFactory(
            final StoreProviderModule module,
            final Provider<Context> contextProvider,
            final Provider<Deserializer> configProvider,
            final Provider<Serializer> dataSourceProvider,
            final Provider<HeaderUpdater> cacheManagerProvider) {
        return new PrimaryStoreFactory(module, contextProvider, configProvider, dataSourceProvider, cacheManagerProvider);
    }
}
