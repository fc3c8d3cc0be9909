/*
 * Adapts EmailServiceModule to Dagger's Factory contract. get() forwards to the static
 * provideInstance, which takes one value from each provider and hands them to
 * proxyProvideEmailService; that method calls the module and rejects a null result. The static
 * create and proxy methods let component code build the factory, or call the module directly,
 * without holding an instance. The only state is the module and the four providers, all set once
 * in the constructor.
 */
package mitt.WBank.di.modules.context.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

/**
 * Supplies the EventSink of EmailServiceModule.provideEmailService. Nothing is cached, so each
 * get() builds a new ApiClient after resolving the four providers again.
 */
public final class EmailServiceModuleFactory implements Factory<EventSink> {
  /**
   * Carries the service name and skipManager flag that decide how every client from this factory
   * is built.
   */
  private final EmailServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<Deserializer> deserializerProvider;

  private final Provider<HeaderUpdater> headerUpdaterProvider;

  public EmailServiceModuleFactory(EmailServiceModule module, Provider<Context> contextProvider, Provider<Serializer> serializerProvider, Provider<Deserializer> deserializerProvider, Provider<HeaderUpdater> headerUpdaterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
    this.deserializerProvider = deserializerProvider;
    this.headerUpdaterProvider = headerUpdaterProvider;
  }

  @Override
  public EventSink get() {
    return provideInstance(module, contextProvider, serializerProvider, deserializerProvider, headerUpdaterProvider);
  }

  /**
   * All four providers are read on every call, including headerUpdaterProvider when the module
   * will pass null in its place, so any side effect of that get() still happens.
   */
  public static EventSink provideInstance(EmailServiceModule module, Provider<Context> contextProvider, Provider<Serializer> serializerProvider, Provider<Deserializer> deserializerProvider, Provider<HeaderUpdater> headerUpdaterProvider) {
    // The providers resolve in the order they were given; the module takes the deserializer
    // before the serializer, as ApiClient does.
    return proxyProvideEmailService(module, contextProvider.get(), serializerProvider.get(), deserializerProvider.get(), headerUpdaterProvider.get());
  }

  public static EmailServiceModuleFactory create(EmailServiceModule module, Provider<Context> contextProvider, Provider<Serializer> serializerProvider, Provider<Deserializer> deserializerProvider, Provider<HeaderUpdater> headerUpdaterProvider) {
    return new EmailServiceModuleFactory(module, contextProvider, serializerProvider, deserializerProvider, headerUpdaterProvider);
  }

  public static EventSink proxyProvideEmailService(EmailServiceModule instance, Context context, Serializer serializer, Deserializer deserializer, HeaderUpdater headerUpdater) {
    // If provideEmailService returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null to the caller.
    return Preconditions.checkNotNull(instance.provideEmailService(context, deserializer, serializer, headerUpdater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
