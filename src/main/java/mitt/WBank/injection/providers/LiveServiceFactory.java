/*
 * Adapts ServiceBuilderPair.buildLiveService to Dagger's Factory contract for EventSink. Each
 * get() or provide() reads the four providers at call time, passes their values to the module and
 * checks the result for null. No instance is held between calls. Because buildLiveService
 * constructs a new ApiClient on every invocation, two get() calls yield two separate clients
 * sharing the module's endpoint.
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

public final class LiveServiceFactory implements Factory<EventSink> {
  /**
   * Shared in type with SecureServiceFactory, which calls the module's other build method.
   */
  private final ServiceBuilderPair module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the Deserializer, which is buildLiveService's second argument.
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

  public LiveServiceFactory(
      ServiceBuilderPair module,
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
  public static LiveServiceFactory create(
      ServiceBuilderPair module,
      Provider<Context> contextProvider,
      Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider,
      Provider<HeaderUpdater> sessionProvider) {
    return new LiveServiceFactory(module, contextProvider, configProvider, credentialsProvider, sessionProvider);
  }

  public static EventSink provideService(
      ServiceBuilderPair instance,
      Provider<Context> contextProvider,
      Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider,
      Provider<HeaderUpdater> sessionProvider) {
    // All four providers are queried, in argument order, before the module runs. The HeaderUpdater
    // is fetched even when useStub is true and the module discards it.
    return proxyProvideService(instance, contextProvider.get(), configProvider.get(), credentialsProvider.get(), sessionProvider.get());
  }

  public static EventSink proxyProvideService(
      ServiceBuilderPair instance, Context context, Deserializer config, Serializer credentials, HeaderUpdater sessionService) {
    // A null from buildLiveService makes Dagger's checkNotNull throw a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.buildLiveService(context, config, credentials, sessionService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
