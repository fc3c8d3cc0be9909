/*
 * Adapts ServiceBuilderPair.buildSecureService to Dagger's Factory contract for EventSink. When
 * get() or provide() is called, the four providers are read, their values go to the module, and a
 * null result is rejected. No instance is kept between calls. Since buildSecureService constructs
 * a new ApiClient each time, every get() produces a fresh client for the module's endpoint.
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

public final class SecureServiceFactory implements Factory<EventSink> {
  /**
   * Same type as in LiveServiceFactory; one ServiceBuilderPair can back both factories with one
   * endpoint and useStub setting.
   */
  private final ServiceBuilderPair module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the Deserializer, passed second to buildSecureService.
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

  public SecureServiceFactory(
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
  public static SecureServiceFactory create(
      ServiceBuilderPair module,
      Provider<Context> contextProvider,
      Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider,
      Provider<HeaderUpdater> sessionProvider) {
    return new SecureServiceFactory(module, contextProvider, configProvider, credentialsProvider, sessionProvider);
  }

  public static EventSink provideService(
      ServiceBuilderPair instance,
      Provider<Context> contextProvider,
      Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider,
      Provider<HeaderUpdater> sessionProvider) {
    // Arguments are evaluated left to right, so the four providers are queried in that order. The
    // HeaderUpdater is obtained even when useStub is true and then ignored.
    return proxyProvideService(instance, contextProvider.get(), configProvider.get(), credentialsProvider.get(), sessionProvider.get());
  }

  public static EventSink proxyProvideService(
      ServiceBuilderPair instance, Context context, Deserializer config, Serializer credentials, HeaderUpdater sessionService) {
    // A null from buildSecureService triggers a NullPointerException with this message from
    // Dagger's checkNotNull.
    return Preconditions.checkNotNull(instance.buildSecureService(context, config, credentials, sessionService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
