/*
 * Dagger Factory that supplies a TransactionsPresenter by asking its Provider for an EventSink and
 * passing it to DataModuleB.createAdapter. Because that method builds a new presenter, each get()
 * yields a fresh instance and pulls a fresh value from the EventSink provider.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.transactions.TransactionsPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ProvideAdapterBFactory implements Factory<TransactionsPresenter> {
  private final DataModuleB module;

  private final Provider<EventSink> provider;

  public ProvideAdapterBFactory(DataModuleB module, Provider<EventSink> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TransactionsPresenter get() {
    return provideAdapter(module, provider.get());
  }

  public static TransactionsPresenter provideInstance(DataModuleB module,
                                                      Provider<EventSink> provider) {
    return provideAdapter(module, provider.get());
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the module
   * returns null.
   */
  public static TransactionsPresenter provideAdapter(DataModuleB module, EventSink eventSink) {
    return Preconditions.checkNotNull(module.createAdapter(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideAdapterBFactory create(DataModuleB module, Provider<EventSink> provider) {
    return new ProvideAdapterBFactory(module, provider);
  }
}
