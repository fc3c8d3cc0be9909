/*
 * Adapts CacheVariantBuilderTwo.buildSecondary to Dagger's Factory contract for EventSink. When
 * get() or provide() runs, the four providers are read, their values go to buildSecondary, and a
 * null result is refused. The factory keeps no result between calls. Whether repeated calls return
 * the same EventSink is therefore decided by the module and the providers.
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

public final class ServiceFactory implements Factory<EventSink> {
  /**
   * Same module type as ServiceAltFactory, which calls buildTertiary instead.
   */
  private final CacheVariantBuilderTwo module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the Deserializer, passed as buildSecondary's second argument.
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

  public ServiceFactory(
      CacheVariantBuilderTwo module,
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
  public static ServiceFactory create(
      CacheVariantBuilderTwo module,
      Provider<Context> contextProvider,
      Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider,
      Provider<HeaderUpdater> sessionProvider) {
    return new ServiceFactory(module, contextProvider, configProvider, credentialsProvider, sessionProvider);
  }

  public static EventSink provideService(
      CacheVariantBuilderTwo instance,
      Provider<Context> contextProvider,
      Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider,
      Provider<HeaderUpdater> sessionProvider) {
    // All four providers are queried left to right before buildSecondary is entered. A provider
    // that throws therefore stops the call before the module runs.
    return proxyProvideService(instance, contextProvider.get(), configProvider.get(), credentialsProvider.get(), sessionProvider.get());
  }

  public static EventSink proxyProvideService(
      CacheVariantBuilderTwo instance, Context context, Deserializer uiConfig, Serializer callback, HeaderUpdater sessionManager) {
    // A null from buildSecondary makes Dagger's checkNotNull throw a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.buildSecondary(context, uiConfig, callback, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
