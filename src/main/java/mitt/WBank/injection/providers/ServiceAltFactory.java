/*
 * Adapts CacheVariantBuilderTwo.buildTertiary to Dagger's Factory contract for EventSink. Each
 * get() or provide() fetches a Context, a Deserializer, a Serializer and a HeaderUpdater from the
 * providers at that moment, passes them to buildTertiary and rejects null. No result is stored
 * here, so whether repeated calls share an EventSink rests on the module and providers alone.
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

public final class ServiceAltFactory implements Factory<EventSink> {
  /**
   * Same module type as ServiceFactory, which calls buildSecondary rather than buildTertiary.
   */
  private final CacheVariantBuilderTwo module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the Deserializer, passed as buildTertiary's second argument.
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

  public ServiceAltFactory(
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
  public static ServiceAltFactory create(
      CacheVariantBuilderTwo module,
      Provider<Context> contextProvider,
      Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider,
      Provider<HeaderUpdater> sessionProvider) {
    return new ServiceAltFactory(module, contextProvider, configProvider, credentialsProvider, sessionProvider);
  }

  public static EventSink provideService(
      CacheVariantBuilderTwo instance,
      Provider<Context> contextProvider,
      Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider,
      Provider<HeaderUpdater> sessionProvider) {
    // The providers are resolved in argument order before buildTertiary is invoked, so a failing
    // provider ends the call before the module is reached.
    return proxyProvideService(instance, contextProvider.get(), configProvider.get(), credentialsProvider.get(), sessionProvider.get());
  }

  public static EventSink proxyProvideService(
      CacheVariantBuilderTwo instance, Context context, Deserializer uiConfig, Serializer callback, HeaderUpdater sessionManager) {
    // A null from buildTertiary causes Dagger's checkNotNull to throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.buildTertiary(context, uiConfig, callback, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
