/*
 * Supplies a CodeSender by handing the EventSink from eventSinkProvider to
 * NetworkModule.createRepository, which wraps it in a new CodeSender. get runs provideInstance,
 * provide and provideNonNull. provide resolves the EventSink on every call, and provideNonNull
 * throws a NullPointerException if the module yields null. Since this class is a
 * Provider<CodeSender>, ProvideNetworkServiceFactory can take it as the source for building an
 * ActivationPresenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ProvideNetworkRepositoryFactory
  implements Factory<CodeSender>
{
  private final NetworkModule module;
  private final Provider<EventSink> eventSinkProvider;
  
  public ProvideNetworkRepositoryFactory(NetworkModule module, Provider<EventSink> eventSinkProvider)
  {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }
  
  public static CodeSender provide(NetworkModule module, Provider<EventSink> eventSinkProvider)
  {
    return provideNonNull(module, eventSinkProvider.get());
  }
  
  public static CodeSender provideNonNull(NetworkModule module, EventSink eventSink)
  {
    return Preconditions.checkNotNull(module.createRepository(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ProvideNetworkRepositoryFactory create(NetworkModule module, Provider<EventSink> eventSinkProvider)
  {
    return new ProvideNetworkRepositoryFactory(module, eventSinkProvider);
  }
  
  @Override
  public CodeSender get()
  {
    return provideInstance();
  }
  
  public CodeSender provideInstance()
  {
    return provide(this.module, this.eventSinkProvider);
  }
}
