/*
 * Adapts PrimaryServiceModule.createFallbackClient to Dagger's Factory contract for EventSink. On
 * each get() or provide(), it draws a Context, a Deserializer, a Serializer and a HeaderUpdater
 * from its providers and forwards them to that module method. It then refuses a null result. This
 * class stores no result, so whether repeated calls share an EventSink depends only on the module
 * and the providers.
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

public final class NetworkFactory implements Factory<EventSink> {
  /**
   * Same module type as StorageFactory, which calls createBackupClient instead.
   */
  private final PrimaryServiceModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the Deserializer, which proxyProvideService passes as the module's second argument.
   */
  private final Provider<Deserializer> configProvider;

  /**
   * Supplies the Serializer, passed third.
   */
  private final Provider<Serializer> credentialsProvider;

  /**
   * Supplies the HeaderUpdater, passed last.
   */
  private final Provider<HeaderUpdater> sessionProvider;

  public NetworkFactory(
      PrimaryServiceModule module,
      Provider<Context> contextProvider,
      Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider,
      Provider<HeaderUpdater> sessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.credentialsProvider = credentialsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public EventSink get() {
    return provide();
  }

  public EventSink provide() {
    return provideService(module, contextProvider, configProvider, credentialsProvider, sessionProvider);
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static NetworkFactory create(
      PrimaryServiceModule module,
      Provider<Context> contextProvider,
      Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider,
      Provider<HeaderUpdater> sessionProvider) {
    return new NetworkFactory(module, contextProvider, configProvider, credentialsProvider, sessionProvider);
  }

  public static EventSink provideService(
      PrimaryServiceModule instance,
      Provider<Context> contextProvider,
      Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider,
      Provider<HeaderUpdater> sessionProvider) {
    // Every provider is resolved, left to right, before createFallbackClient runs, so a provider
    // that fails stops the call before the module is reached.
    return proxyProvideService(instance, contextProvider.get(), configProvider.get(), credentialsProvider.get(), sessionProvider.get());
  }

  public static EventSink proxyProvideService(
      PrimaryServiceModule instance, Context context, Deserializer uiConfig, Serializer callback, HeaderUpdater sessionManager) {
    // A null return makes Dagger's checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createFallbackClient(context, uiConfig, callback, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
