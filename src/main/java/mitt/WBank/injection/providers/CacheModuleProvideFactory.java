/*
 * Supplies an EventSink to Dagger by resolving a Context, Deserializer, Serializer and
 * HeaderUpdater from stored providers and passing them to CacheModule.createCache. Control runs
 * from get to provide to provideCacheFromProviders to provideCache, which rejects a null result.
 * Nothing is kept between calls, so each get asks every provider again and builds a new client.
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

public final class CacheModuleProvideFactory implements Factory<EventSink> {
  private final CacheModule module;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<Deserializer> configProvider;
  
  private final Provider<Serializer> storeProvider;
  
  /**
   * This provider is called on every get even when the module's skipManager flag is set; the
   * module then drops the value.
   */
  private final Provider<HeaderUpdater> managerProvider;

  public CacheModuleProvideFactory(CacheModule module, Provider<Context> contextProvider, Provider<Deserializer> configProvider, Provider<Serializer> storeProvider, Provider<HeaderUpdater> managerProvider) {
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
    return provideCacheFromProviders(module, contextProvider, configProvider, storeProvider, managerProvider);
  }

  /**
   * Only wraps the constructor; the providers are stored, not called, so nothing is resolved until
   * get runs.
   */
  public static CacheModuleProvideFactory create(CacheModule module, Provider<Context> contextProvider, Provider<Deserializer> configProvider, Provider<Serializer> storeProvider, Provider<HeaderUpdater> managerProvider) {  
    return new CacheModuleProvideFactory(module, contextProvider, configProvider, storeProvider, managerProvider);
  }

  public static EventSink provideCache(CacheModule instance, Context context, Deserializer config, Serializer store, HeaderUpdater manager) {  
    // checkNotNull throws NullPointerException with this message on null; createCache only returns
    // newly constructed objects, so the check does not fail here.
    return Preconditions.checkNotNull(
        instance.createCache(context, config, store, manager), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventSink provideCacheFromProviders(CacheModule instance, Provider<Context> contextProvider, Provider<Deserializer> configProvider, Provider<Serializer> storeProvider, Provider<HeaderUpdater> managerProvider) {  
    // Providers are read in parameter order, context first and manager last; configProvider yields
    // the Deserializer and storeProvider the Serializer.
    return provideCache(instance, contextProvider.get(), configProvider.get(), storeProvider.get(), managerProvider.get());
  }
}
