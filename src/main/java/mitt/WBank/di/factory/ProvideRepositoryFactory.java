/*
 * Supplies an AtmCardRequestPresenter by passing the EventSink from eventSinkProvider to
 * StorageModule.createRepository, which constructs a new presenter on each call. get runs
 * provideInstance, provide and provideNonNull. The EventSink is resolved on every call, and a null
 * module result is rejected with a NullPointerException. Because this class is a
 * Provider<AtmCardRequestPresenter>, it can serve as the presenter provider of
 * ProvideCacheFactory, in which case each TransferBinder wraps its own presenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.i.a.cardRequest.AtmCardRequestPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ProvideRepositoryFactory
  implements Factory<AtmCardRequestPresenter>
{
  private final StorageModule module;
  private final Provider<EventSink> eventSinkProvider;
  
  public ProvideRepositoryFactory(StorageModule module, Provider<EventSink> eventSinkProvider)
  {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }
  
  public static AtmCardRequestPresenter provide(StorageModule module, Provider<EventSink> eventSinkProvider)
  {
    return provideNonNull(module, eventSinkProvider.get());
  }
  
  public static AtmCardRequestPresenter provideNonNull(StorageModule module, EventSink eventSink)
  {
    return Preconditions.checkNotNull(module.createRepository(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ProvideRepositoryFactory create(StorageModule module, Provider<EventSink> eventSinkProvider)
  {
    return new ProvideRepositoryFactory(module, eventSinkProvider);
  }
  
  @Override
  public AtmCardRequestPresenter get()
  {
    return provideInstance();
  }
  
  public AtmCardRequestPresenter provideInstance()
  {
    return provide(this.module, this.eventSinkProvider);
  }
}
