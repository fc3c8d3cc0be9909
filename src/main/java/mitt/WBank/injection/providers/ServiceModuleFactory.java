/*
 * Dagger factory that obtains an EventSink from AltServiceBuilder.buildLiveService, the same
 * builder that ServiceModuleAltFactory calls through buildSecureService. Each get() pulls fresh
 * values from the four providers through provideInstance and hands them to provideService, which
 * requires a non-null result. No instance is held here, so whether a call creates a new sink
 * depends only on the builder.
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

public final class ServiceModuleFactory implements Factory<EventSink> {
  private final AltServiceBuilder module;

  private final Provider<Context> context;

  private final Provider<Deserializer> configSource;

  private final Provider<Serializer> settingsSource;

  /**
   * Its value is fetched on every build and forwarded unchanged to buildLiveService.
   */
  private final Provider<HeaderUpdater> managerRegistry;

  public ServiceModuleFactory(AltServiceBuilder module, Provider<Context> context,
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
    // If buildLiveService returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.buildLiveService(context, configSource, settingsSource, managerRegistry), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventSink provideInstance(AltServiceBuilder instance, Provider<Context> context,
      Provider<Deserializer> configSource, Provider<Serializer> settingsSource,
      Provider<HeaderUpdater> managerRegistry) {
    // Each provider is called once per get(), left to right, and its value is not kept after the
    // call.
    return provideService(instance, context.get(), configSource.get(), settingsSource.get(), managerRegistry.get());
  }

  public static ServiceModuleFactory create(AltServiceBuilder module, Provider<Context> context,
      Provider<Deserializer> configSource, Provider<Serializer> settingsSource,
      Provider<HeaderUpdater> managerRegistry) {
    return new ServiceModuleFactory(module, context, configSource, settingsSource, managerRegistry);
  }
}
