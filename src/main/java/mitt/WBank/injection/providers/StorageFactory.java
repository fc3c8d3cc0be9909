/*
 * Adapts PrimaryServiceModule.createBackupClient to Dagger's Factory contract for EventSink. Each
 * get() or provide() pulls a Context, a Deserializer, a Serializer and a HeaderUpdater from its
 * providers at call time, passes them to createBackupClient and rejects a null return. Nothing is
 * cached in this class. Whether successive calls share an EventSink depends on the module and
 * providers.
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

public final class StorageFactory implements Factory<EventSink> {
  /**
   * Same module type as NetworkFactory, which calls createFallbackClient instead.
   */
  private final PrimaryServiceModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the Deserializer, passed as createBackupClient's second argument.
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

  public StorageFactory(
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
  public static StorageFactory create(
      PrimaryServiceModule module,
      Provider<Context> contextProvider,
      Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider,
      Provider<HeaderUpdater> sessionProvider) {
    return new StorageFactory(module, contextProvider, configProvider, credentialsProvider, sessionProvider);
  }

  public static EventSink provideService(
      PrimaryServiceModule instance,
      Provider<Context> contextProvider,
      Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider,
      Provider<HeaderUpdater> sessionProvider) {
    // Providers are resolved in argument order before the module is invoked, so their failures
    // surface here, ahead of createBackupClient.
    return proxyProvideService(instance, contextProvider.get(), configProvider.get(), credentialsProvider.get(), sessionProvider.get());
  }

  public static EventSink proxyProvideService(
      PrimaryServiceModule instance, Context context, Deserializer uiConfig, Serializer callback, HeaderUpdater sessionManager) {
    // A null from createBackupClient causes Dagger's checkNotNull to throw a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.createBackupClient(context, uiConfig, callback, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
