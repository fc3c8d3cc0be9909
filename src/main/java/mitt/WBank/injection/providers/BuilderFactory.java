/*
 * Adapts ServiceBuilder.buildService to Dagger's Factory contract for EventSink. A call to get()
 * or provide() pulls a Context, a Deserializer, a Serializer and a HeaderUpdater from the four
 * providers at that moment and hands them to the module. proxyProvideService then rejects a null
 * result. Nothing is cached here, and buildService constructs a new ApiClient every time, so each
 * get() returns a distinct client.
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

public final class BuilderFactory implements Factory<EventSink> {
  /**
   * Its endpoint and useStub flag determine how every client from this factory is configured.
   */
  private final ServiceBuilder module;

  private final Provider<Context> contextProvider;

  /**
   * Despite the name, supplies the Deserializer passed as buildService's second argument.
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

  public BuilderFactory(
      ServiceBuilder module,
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
  public static BuilderFactory create(
      ServiceBuilder module,
      Provider<Context> contextProvider,
      Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider,
      Provider<HeaderUpdater> sessionProvider) {
    return new BuilderFactory(module, contextProvider, configProvider, credentialsProvider, sessionProvider);
  }

  public static EventSink provideService(
      ServiceBuilder instance,
      Provider<Context> contextProvider,
      Provider<Deserializer> configProvider,
      Provider<Serializer> credentialsProvider,
      Provider<HeaderUpdater> sessionProvider) {
    // Java evaluates arguments left to right, so the providers are queried as context,
    // deserializer, serializer, header updater. The HeaderUpdater is obtained even when useStub is
    // true and buildService then drops it.
    return proxyProvideService(instance, contextProvider.get(), configProvider.get(), credentialsProvider.get(), sessionProvider.get());
  }

  public static EventSink proxyProvideService(
      ServiceBuilder instance, Context context, Deserializer config, Serializer credentials, HeaderUpdater sessionService) {
    // If buildService returned null, Dagger's checkNotNull would throw a NullPointerException with
    // this message instead of letting null reach an injection site.
    return Preconditions.checkNotNull(instance.buildService(context, config, credentials, sessionService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
