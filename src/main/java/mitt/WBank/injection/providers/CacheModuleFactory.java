/*
 * Supplies EventSink instances by calling the provideTertiary method of an AltModule with values
 * taken from four providers, behind Dagger's Factory interface. Construct it directly or through
 * create, then call get, or call provideCache with values already resolved. get resolves all four
 * providers on every call and passes their results on unchanged.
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

public final class CacheModuleFactory implements Factory<EventSink> {
  private final AltModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Deserializer> settingsProvider;

  private final Provider<Serializer> storageProvider;

  private final Provider<HeaderUpdater> managerProvider;

  public CacheModuleFactory(
      AltModule module,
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
    // Routes through the static helper, so get and direct callers reach the same null check.
    return provideCacheFromProviders(module, contextProvider, settingsProvider, storageProvider, managerProvider);
  }

  public static EventSink provideCache(AltModule instance, Context context,
      Deserializer settings, Serializer storage, HeaderUpdater manager) {
    // If provideTertiary returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideTertiary(context, settings, storage, manager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventSink provideCacheFromProviders(AltModule instance,
      Provider<Context> contextProvider, Provider<Deserializer> settingsProvider,
      Provider<Serializer> storageProvider, Provider<HeaderUpdater> managerProvider) {
    // Each provider is resolved exactly once per call, left to right: context, settings, storage,
    // manager.
    return provideCache(instance, contextProvider.get(), settingsProvider.get(), storageProvider.get(), managerProvider.get());
  }

  public static CacheModuleFactory create(AltModule module, Provider<Context> contextProvider,
      Provider<Deserializer> settingsProvider, Provider<Serializer> storageProvider,
      Provider<HeaderUpdater> managerProvider) {
    return new CacheModuleFactory(module, contextProvider, settingsProvider, storageProvider, managerProvider);
  }
}
