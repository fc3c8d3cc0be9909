/*
 * Supplies EventSink instances by calling CacheBuilder.buildCache with values pulled from four
 * providers, behind Dagger's Factory interface. A caller can build it with create or the
 * constructor and then call get, or can call provideCache directly with values already in hand.
 * The constructor only stores its arguments, so no provider is touched until get runs. Each get
 * resolves every provider again and returns whatever the builder produces.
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

public final class CacheBuilderFactory implements Factory<EventSink> {
  private final CacheBuilder module;

  private final Provider<Context> contextProvider;

  private final Provider<Deserializer> settingsProvider;

  private final Provider<Serializer> storageProvider;

  private final Provider<HeaderUpdater> managerProvider;

  public CacheBuilderFactory(
      CacheBuilder module,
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
    // Goes through the static helpers, so get and direct callers of provideCache share the same
    // null check.
    return provideCacheFromProviders(module, contextProvider, settingsProvider, storageProvider, managerProvider);
  }

  public static EventSink provideCache(CacheBuilder instance, Context context, Deserializer settings,
      Serializer storage, HeaderUpdater manager) {
    // If buildCache returned null, checkNotNull would throw a NullPointerException with this
    // message. Both branches of buildCache construct a new ApiClient.
    return Preconditions.checkNotNull(instance.buildCache(context, settings, storage, manager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventSink provideCacheFromProviders(CacheBuilder instance,
      Provider<Context> contextProvider, Provider<Deserializer> settingsProvider,
      Provider<Serializer> storageProvider, Provider<HeaderUpdater> managerProvider) {
    // Arguments are evaluated left to right: context, settings, storage, manager. The manager
    // provider is queried even when the builder drops its value.
    return provideCache(instance, contextProvider.get(), settingsProvider.get(), storageProvider.get(), managerProvider.get());
  }

  public static CacheBuilderFactory create(CacheBuilder module, Provider<Context> contextProvider,
      Provider<Deserializer> settingsProvider, Provider<Serializer> storageProvider,
      Provider<HeaderUpdater> managerProvider) {
    return new CacheBuilderFactory(module, contextProvider, settingsProvider, storageProvider, managerProvider);
  }
}
