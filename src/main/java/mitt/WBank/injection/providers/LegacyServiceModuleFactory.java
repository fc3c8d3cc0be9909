/*
 * Dagger factory that yields an EventSink from LegacyServiceModule.createService, one of that
 * module's three identical create methods. Every get() asks each of the four providers for a
 * value, forwards them with the stored module to provideService, and rejects a null result.
 * Because nothing is cached, each call creates a new ApiClient.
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

public final class LegacyServiceModuleFactory implements Factory<EventSink> {
  private final LegacyServiceModule module;

  private final Provider<Context> context;

  private final Provider<Deserializer> configSource;

  private final Provider<Serializer> settingsSource;

  /**
   * Resolved on each build even though the module ignores its value when useNullManager is true.
   */
  private final Provider<HeaderUpdater> managerRegistry;

  public LegacyServiceModuleFactory(LegacyServiceModule module, Provider<Context> context,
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

  public static EventSink provideService(LegacyServiceModule instance, Context context, Deserializer configSource, Serializer settingsSource, HeaderUpdater managerRegistry) {
    // checkNotNull throws a NullPointerException with this message only if createService returns
    // null, which the shown module never does.
    return Preconditions.checkNotNull(instance.createService(context, configSource, settingsSource, managerRegistry), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventSink provideInstance(LegacyServiceModule instance, Provider<Context> context,
      Provider<Deserializer> configSource, Provider<Serializer> settingsSource,
      Provider<HeaderUpdater> managerRegistry) {
    // Arguments are evaluated left to right, so the providers are called in declaration order,
    // each exactly once per get().
    return provideService(instance, context.get(), configSource.get(), settingsSource.get(), managerRegistry.get());
  }

  public static LegacyServiceModuleFactory create(LegacyServiceModule module,
      Provider<Context> context, Provider<Deserializer> configSource, Provider<Serializer> settingsSource,
      Provider<HeaderUpdater> managerRegistry) {
    return new LegacyServiceModuleFactory(module, context, configSource, settingsSource, managerRegistry);
  }
}
