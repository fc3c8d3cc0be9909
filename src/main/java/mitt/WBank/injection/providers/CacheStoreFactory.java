/*
 * Supplies EventSink instances to a Dagger graph by delegating to
 * LegacyServiceModule.createThirdService. The four Provider fields hold the Context, Deserializer,
 * Serializer and HeaderUpdater sources. Both get() and createStore() resolve them and pass the
 * values to provideCacheStore, which rejects a null result. Nothing is kept between calls, so each
 * request resolves every provider and asks the module again, and create() only wraps its arguments
 * in a new factory.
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

public final class CacheStoreFactory implements Factory<EventSink> {

    private final LegacyServiceModule module;
    private final Provider<Context> contextProvider;
    /**
     * Supplies the Deserializer passed as the module's second argument, just as dataSourceProvider
     * supplies the Serializer and cacheManagerProvider the HeaderUpdater.
     */
    private final Provider<Deserializer> configProvider;
    private final Provider<Serializer> dataSourceProvider;
    private final Provider<HeaderUpdater> cacheManagerProvider;

    public CacheStoreFactory(
            final LegacyServiceModule module,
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

    public static EventSink provideCacheStore(
            final LegacyServiceModule module,
            final Context context,
            final Deserializer configTransform,
            final Serializer dataSourceFactory,
            final HeaderUpdater cacheManager) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so this method never hands back null.
        return Preconditions.checkNotNull(
                module.createThirdService(context, configTransform, dataSourceFactory, cacheManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideCacheStoreFromProviders(
            final LegacyServiceModule module,
            final Provider<Context> contextProvider,
            final Provider<Deserializer> configProvider,
            final Provider<Serializer> dataSourceProvider,
            final Provider<HeaderUpdater> cacheManagerProvider) {
        // Java evaluates these arguments left to right, so the providers run in the order Context,
        // Deserializer, Serializer, HeaderUpdater; if one throws, the later ones and the module
        // are never called.
        return provideCacheStore(module, contextProvider.get(), configProvider.get(), dataSourceProvider.get(), cacheManagerProvider.get());
    }

    @Override
    public EventSink get() {
        return provideCacheStore(module, contextProvider.get(), configProvider.get(), dataSourceProvider.get(), cacheManagerProvider.get());
    }

    public EventSink createStore() {
        return provideCacheStoreFromProviders(module, contextProvider, configProvider, dataSourceProvider, cacheManagerProvider);
    }

    public static CacheStoreFactory create(
            final LegacyServiceModule module,
            final Provider<Context> contextProvider,
            final Provider<Deserializer> configProvider,
            final Provider<Serializer> dataSourceProvider,
            final Provider<HeaderUpdater> cacheManagerProvider) {
        return new CacheStoreFactory(module, contextProvider, configProvider, dataSourceProvider, cacheManagerProvider);
    }
}
