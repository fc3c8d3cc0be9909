/*
 * Supplies an EventSink from TertiaryServiceModule.createTertiaryClient. Each time get is called
 * it resolves a Context, a Deserializer, a Serializer and a HeaderUpdater from four providers:
 * configProvider supplies the Deserializer, credentialsProvider the Serializer and managerProvider
 * the HeaderUpdater. Nothing is cached, so each get yields a new client from the shown module.
 */
package mitt.WBank.injection.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class TertiaryServiceFactory implements Factory<EventSink> {
  private final TertiaryServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Deserializer> configProvider;

  private final Provider<Serializer> credentialsProvider;

  private final Provider<HeaderUpdater> managerProvider;

  public TertiaryServiceFactory(TertiaryServiceModule module, Provider<Context> contextProvider,
      Provider<Deserializer> configProvider, Provider<Serializer> credentialsProvider,
      Provider<HeaderUpdater> managerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.credentialsProvider = credentialsProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public EventSink get() {
    return provideTertiaryClient(module, contextProvider, configProvider, credentialsProvider, managerProvider);
  }

  public static TertiaryServiceFactory create(TertiaryServiceModule module,
      Provider<Context> contextProvider, Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider, Provider<HeaderUpdater> managerProvider) {
    return new TertiaryServiceFactory(module, contextProvider, configProvider, credentialsProvider, managerProvider);
  }

  public static EventSink provideTertiaryClient(TertiaryServiceModule instance,
      Provider<Context> contextProvider, Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider, Provider<HeaderUpdater> managerProvider) {
    // Each provider's get runs on every call in argument order, Context first, so any sharing of
    // those objects depends on how the providers are scoped.
    return proxyProvideTertiaryClient(instance, contextProvider.get(), configProvider.get(), credentialsProvider.get(), managerProvider.get());
  }

  public static EventSink proxyProvideTertiaryClient(TertiaryServiceModule instance, Context context,
      Deserializer deserializer, Serializer serializer, HeaderUpdater headerUpdater) {
    // Throws a NullPointerException with this message instead of returning null to the injection
    // site.
    return Preconditions.checkNotNull(instance.createTertiaryClient(context, deserializer, serializer, headerUpdater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
