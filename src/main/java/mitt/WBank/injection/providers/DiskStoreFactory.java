/*
 * Supplies EventSink instances to a Dagger graph by calling
 * LegacyServiceModule.createFallbackService with a Context, Deserializer, Serializer and
 * HeaderUpdater taken from four Provider fields. get() resolves the providers itself, while
 * createStore() hands them to provideDiskStoreFromProviders, which resolves them the same way;
 * both end in provideDiskStore and its null check. No result is stored, so each call repeats the
 * provider lookups and the module call.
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

public final class DiskStoreFactory implements Factory<EventSink> {

    private final LegacyServiceModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Deserializer> configProvider;
    private final Provider<Serializer> dataSourceProvider;
    private final Provider<HeaderUpdater> cacheManagerProvider;

    public DiskStoreFactory(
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

    public static EventSink provideDiskStore(
            final LegacyServiceModule module,
            final Context context,
            final Deserializer configTransform,
            final Serializer dataSourceFactory,
            final HeaderUpdater cacheManager) {
        // A null from createFallbackService makes checkNotNull throw a NullPointerException with
        // this message instead of passing null into the graph.
        return Preconditions.checkNotNull(
                module.createFallbackService(context, configTransform, dataSourceFactory, cacheManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideDiskStoreFromProviders(
            final LegacyServiceModule module,
            final Provider<Context> contextProvider,
            final Provider<Deserializer> configProvider,
            final Provider<Serializer> dataSourceProvider,
            final Provider<HeaderUpdater> cacheManagerProvider) {
        // Each call to this method asks every provider for a value again; whether those values are
        // shared depends on how the providers themselves behave, not on this class.
        return provideDiskStore(module, contextProvider.get(), configProvider.get(), dataSourceProvider.get(), cacheManagerProvider.get());
    }

    @Override
    public EventSink get() {
        // Takes the same steps as createStore(), only without the intermediate static helper.
        return provideDiskStore(module, contextProvider.get(), configProvider.get(), dataSourceProvider.get(), cacheManagerProvider.get());
    }

    public EventSink createStore() {
        return provideDiskStoreFromProviders(module, contextProvider, configProvider, dataSourceProvider, cacheManagerProvider);
    }

    public static DiskStoreFactory create(
            final LegacyServiceModule module,
            final Provider<Context> contextProvider,
            final Provider<Deserializer> configProvider,
            final Provider<Serializer> dataSourceProvider,
            final Provider<HeaderUpdater> cacheManagerProvider) {
        // Works like a constructor call; the arguments are stored without null checks, so a null
        // provider only fails later when get() or createStore() dereferences it.
        return new DiskStoreFactory(module, contextProvider, configProvider, dataSourceProvider, cacheManagerProvider);
    }
}
