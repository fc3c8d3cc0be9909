/*
 * Supplies the accounts-package BalancePresenter, the type AdapterAFactory's Provider expects.
 * Each get reads an EventSink from the held Provider and passes it to
 * AppModule2.provideAccountBalance, which builds a new presenter around it. The result is
 * null-checked, so a null module result throws NullPointerException rather than being returned.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ServiceBFactory implements Factory<BalancePresenter> {

  private final AppModule2 module;
  private final Provider<EventSink> provider;

  public ServiceBFactory(AppModule2 module, Provider<EventSink> provider){
  this.module = module;
    this.provider = provider;
  }

  public static BalancePresenter provideAccountBalance(AppModule2 module, EventSink eventSink) {
    return Preconditions.checkNotNull(module.provideAccountBalance(eventSink),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  /**
   * Overload for callers holding only a Provider; it resolves the EventSink once before
   * delegating.
   */
  public static BalancePresenter provideAccountBalance(AppModule2 module, Provider<EventSink> eventSink) {
    return provideAccountBalance(module, eventSink.get());
  }

  public static ServiceBFactory create(AppModule2 module, Provider<EventSink> provider) {
    return new ServiceBFactory(module, provider);
  }

  @Override
  public BalancePresenter get() {
    return provideAccountBalance(module, provider);
  }
}
