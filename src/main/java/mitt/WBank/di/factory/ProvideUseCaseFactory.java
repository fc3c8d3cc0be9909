/*
 * Supplies a CardIssuePresenter by passing the EventSink from eventSinkProvider to
 * AuxiliaryServicesModule.createTokenService. get runs provideInstance, then provide, which
 * resolves the EventSink before calling the module, then provideNonNull, which throws a
 * NullPointerException with the shown message if the module returns null. The factory holds only
 * the module and the provider and keeps no result. Whether repeated get() calls share a presenter
 * is therefore decided by that module and the provider.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.i.a.cardIssue.confirm.CardIssuePresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ProvideUseCaseFactory
  implements Factory<CardIssuePresenter>
{
  private final AuxiliaryServicesModule module;
  private final Provider<EventSink> eventSinkProvider;
  
  public ProvideUseCaseFactory(AuxiliaryServicesModule module, Provider<EventSink> eventSinkProvider)
  {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }
  
  public static CardIssuePresenter provide(AuxiliaryServicesModule module, Provider<EventSink> eventSinkProvider)
  {
    return provideNonNull(module, eventSinkProvider.get());
  }
  
  public static CardIssuePresenter provideNonNull(AuxiliaryServicesModule module, EventSink eventSink)
  {
    return Preconditions.checkNotNull(module.createTokenService(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ProvideUseCaseFactory create(AuxiliaryServicesModule module, Provider<EventSink> eventSinkProvider)
  {
    return new ProvideUseCaseFactory(module, eventSinkProvider);
  }
  
  @Override
  public CardIssuePresenter get()
  {
    return provideInstance();
  }
  
  public CardIssuePresenter provideInstance()
  {
    return provide(this.module, this.eventSinkProvider);
  }
}
