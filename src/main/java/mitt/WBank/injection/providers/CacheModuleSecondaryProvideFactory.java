/*
 * Supplies the second cache EventSink to Dagger by resolving four providers and calling
 * CacheModule.createSecondaryCache with their values. get delegates to provide, which delegates to
 * the static provider-based method, which resolves the values and hands them to the static method
 * holding the null check. Because no result is kept, every get call builds a fresh client,
 * separate from any client built through createCache.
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

public final class CacheModuleSecondaryProvideFactory implements Factory<EventSink> {
  private final CacheModule module;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<Deserializer> configProvider;
  
  private final Provider<Serializer> storeProvider;
  
  /**
   * Resolved on every call regardless of the module's skip flag; when that flag is set the value
   * is discarded.
   */
  private final Provider<HeaderUpdater> managerProvider;

  public CacheModuleSecondaryProvideFactory(CacheModule module, Provider<Context> contextProvider, Provider<Deserializer> configProvider, Provider<Serializer> storeProvider, Provider<HeaderUpdater> managerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public EventSink get() {  
    return provide();
  }

  public EventSink provide() {
    return provideSecondaryCacheFromProviders(module, contextProvider, configProvider, storeProvider, managerProvider);
  }

  /**
   * The providers are only stored here, so creating the factory does not resolve any dependency.
   */
  public static CacheModuleSecondaryProvideFactory create(CacheModule module, Provider<Context> contextProvider, Provider<Deserializer> configProvider, Provider<Serializer> storeProvider, Provider<HeaderUpdater> managerProvider) {  
    return new CacheModuleSecondaryProvideFactory(module, contextProvider, configProvider, storeProvider, managerProvider);
  }

  public static EventSink provideSecondaryCache(CacheModule instance, Context context, Deserializer config, Serializer store, HeaderUpdater manager) {  
    // createSecondaryCache always returns a new object, so this null check passes; a null would
    // raise NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.createSecondaryCache(context, config, store, manager), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventSink provideSecondaryCacheFromProviders(CacheModule instance, Provider<Context> contextProvider, Provider<Deserializer> configProvider, Provider<Serializer> storeProvider, Provider<HeaderUpdater> managerProvider) {  
    // Each provider's get runs once per call in this order: Context, Deserializer via
    // configProvider, Serializer via storeProvider, then HeaderUpdater.
    return provideSecondaryCache(instance, contextProvider.get(), configProvider.get(), storeProvider.get(), managerProvider.get());
  }
}
