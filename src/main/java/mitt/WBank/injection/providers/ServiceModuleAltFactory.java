/*
 * Dagger factory that obtains an EventSink from AltServiceBuilder.buildSecureService;
 * ServiceModuleFactory uses the same builder but calls buildLiveService. get() sends the stored
 * builder and four providers to provideInstance, which resolves each provider once and calls
 * provideService with plain values. provideService refuses a null result, and the factory keeps no
 * instance between calls.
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

public final class ServiceModuleAltFactory implements Factory<EventSink> {
  private final AltServiceBuilder module;

  private final Provider<Context> context;

  private final Provider<Deserializer> configSource;

  private final Provider<Serializer> settingsSource;

  /**
   * Resolved on every get() and passed straight to buildSecureService.
   */
  private final Provider<HeaderUpdater> managerRegistry;

  public ServiceModuleAltFactory(AltServiceBuilder module, Provider<Context> context,
      Provider<Deserializer> configSource, Provider<Serializer> settingsSource,
      Provider<HeaderUpdater> managerRegistry) {
    this.module = module;
    this.context = context;
    this.configSource = configSource;
    this.settingsSource = settingsSource;
    this.managerRegistry = managerRegistry;
  }

  @Override
  public EventSink get() {
    return provideInstance(module, context, configSource, settingsSource, managerRegistry);
  }

  public static EventSink provideService(AltServiceBuilder instance, Context context, Deserializer configSource, Serializer settingsSource, HeaderUpdater managerRegistry) {
    // checkNotNull throws a NullPointerException with this message if buildSecureService returns
    // null; a non-null result is returned as is.
    return Preconditions.checkNotNull(instance.buildSecureService(context, configSource, settingsSource, managerRegistry), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventSink provideInstance(AltServiceBuilder instance, Provider<Context> context,
      Provider<Deserializer> configSource, Provider<Serializer> settingsSource,
      Provider<HeaderUpdater> managerRegistry) {
    // Providers are called in argument order, context first and managerRegistry last, and a
    // failure in any of them stops the builder from being called.
    return provideService(instance, context.get(), configSource.get(), settingsSource.get(), managerRegistry.get());
  }

  public static ServiceModuleAltFactory create(AltServiceBuilder module, Provider<Context> context,
      Provider<Deserializer> configSource, Provider<Serializer> settingsSource,
      Provider<HeaderUpdater> managerRegistry) {
    return new ServiceModuleAltFactory(module, context, configSource, settingsSource, managerRegistry);
  }
}
