/*
 * Adapts MessagingServiceModule.provideMessagingService to a Factory for the public messages
 * client. Each get() reads a Context, a deserializer, a serializer and a header updater from their
 * providers and passes them to the module. The module decides from its flag whether the updater
 * reaches the new ApiClient. This class holds no client itself, so two calls return two different
 * clients.
 */
package mitt.WBank.di.modules.context.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

/**
 * Supplies the public messages client from MessagingServiceModule.provideMessagingService. Each
 * get() builds a new ApiClient; nothing is cached here.
 */
public final class MessagingServiceModuleFactory implements Factory<EventSink> {
  /**
   * The module is shared with any other factory built on the same instance, so its service name
   * and flag apply to all clients made here.
   */
  private final MessagingServiceModule module;

  private final Provider<Context> contextProvider;

  /**
   * This provider and the serializer provider are read on every get(). A provider that builds a
   * new codec each time therefore gives each client its own.
   */
  private final Provider<Deserializer> deserializerProvider;

  private final Provider<Serializer> serializerProvider;

  /**
   * Asked on every get(), even when the module's flag makes it pass null to ApiClient instead of
   * this value.
   */
  private final Provider<HeaderUpdater> headerUpdaterProvider;

  public MessagingServiceModuleFactory(MessagingServiceModule module, Provider<Context> contextProvider, Provider<Deserializer> deserializerProvider, Provider<Serializer> serializerProvider, Provider<HeaderUpdater> headerUpdaterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deserializerProvider = deserializerProvider;
    this.serializerProvider = serializerProvider;
    this.headerUpdaterProvider = headerUpdaterProvider;
  }

  @Override
  public EventSink get() {
    return provideInstance(module, contextProvider, deserializerProvider, serializerProvider, headerUpdaterProvider);
  }

  public static EventSink provideInstance(MessagingServiceModule module, Provider<Context> contextProvider, Provider<Deserializer> deserializerProvider, Provider<Serializer> serializerProvider, Provider<HeaderUpdater> headerUpdaterProvider) {
    // Arguments are evaluated left to right, so the Context provider is asked first and the header
    // updater provider last. An exception in an earlier provider stops the later ones and the
    // module call.
    return proxyProvideMessagingService(module, contextProvider.get(), deserializerProvider.get(), serializerProvider.get(), headerUpdaterProvider.get());
  }

  public static MessagingServiceModuleFactory create(MessagingServiceModule module, Provider<Context> contextProvider, Provider<Deserializer> deserializerProvider, Provider<Serializer> serializerProvider, Provider<HeaderUpdater> headerUpdaterProvider) {
    return new MessagingServiceModuleFactory(module, contextProvider, deserializerProvider, serializerProvider, headerUpdaterProvider);
  }

  public static EventSink proxyProvideMessagingService(MessagingServiceModule instance, Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater headerUpdater) {
    // This method is public and static, so callers outside this package can reach the module
    // method, which is package-private. A null client becomes a NullPointerException with this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideMessagingService(context, deserializer, serializer, headerUpdater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
