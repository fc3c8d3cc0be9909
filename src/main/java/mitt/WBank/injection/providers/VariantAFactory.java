/*
 * Produces EventSink instances for Dagger through the Factory interface. It pulls a context, a
 * deserializer, a serializer and a HeaderUpdater from providers and hands them to
 * CacheVariantBuilder.buildCache. get and provideCacheVariantFromProviders resolve the providers,
 * and provideCacheVariant takes resolved values and applies the null check. create and the
 * constructor only store their arguments, so no provider is touched until get runs.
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

public final class VariantAFactory implements Factory<EventSink> {
  private final CacheVariantBuilder module;

  private final Provider<Context> contextProvider;

  private final Provider<Deserializer> settingsProvider;

  private final Provider<Serializer> storageProvider;

  private final Provider<HeaderUpdater> managerProvider;

  public VariantAFactory(
      CacheVariantBuilder module,
      Provider<Context> contextProvider,
      Provider<Deserializer> settingsProvider,
      Provider<Serializer> storageProvider,
      Provider<HeaderUpdater> managerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public EventSink get() {
    // Each call resolves the providers again and yields a new ApiClient, because buildCache always
    // constructs one.
    return provideCacheVariantFromProviders(module, contextProvider, settingsProvider, storageProvider, managerProvider);
  }

  public static EventSink provideCacheVariant(CacheVariantBuilder instance, Context context,
      Deserializer settings, Serializer storage, HeaderUpdater manager) {
    // A null result would raise a NullPointerException with this message. buildCache cannot return
    // null, since both of its branches return a new object.
    return Preconditions.checkNotNull(instance.buildCache(context, settings, storage, manager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventSink provideCacheVariantFromProviders(CacheVariantBuilder instance,
      Provider<Context> contextProvider, Provider<Deserializer> settingsProvider,
      Provider<Serializer> storageProvider, Provider<HeaderUpdater> managerProvider) {
    // All four providers are queried in argument order, even when skipManager makes the builder
    // discard the HeaderUpdater.
    return provideCacheVariant(instance, contextProvider.get(), settingsProvider.get(), storageProvider.get(), managerProvider.get());
  }

  public static VariantAFactory create(CacheVariantBuilder module,
      Provider<Context> contextProvider, Provider<Deserializer> settingsProvider,
      Provider<Serializer> storageProvider, Provider<HeaderUpdater> managerProvider) {
    return new VariantAFactory(module, contextProvider, settingsProvider, storageProvider, managerProvider);
  }
}
