/*
 * Dagger Factory that yields a ConnectionBinder by resolving a TransactionsPresenter and passing
 * it to DataModuleB.createHandler, which wraps it in a new ConnectionPresenter. When the presenter
 * provider is a ProvideAdapterBFactory, each get() here also creates a new TransactionsPresenter
 * and pulls an EventSink, so the handler and its presenter are built together.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.connection.ConnectionBinder;
import mitt.WBank.ApplicationLayer.transactions.TransactionsPresenter;

public final class ProvideHandlerFactory implements Factory<ConnectionBinder> {
  private final DataModuleB module;

  private final Provider<TransactionsPresenter> provider;

  public ProvideHandlerFactory(DataModuleB module,
                               Provider<TransactionsPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ConnectionBinder get() {
    return provideHandler(module, provider.get());
  }

  public static ConnectionBinder provideInstance(DataModuleB module,
                                                 Provider<TransactionsPresenter> provider) {
    return provideHandler(module, provider.get());
  }

  /**
   * A null from createHandler is turned into a NullPointerException with the message below.
   */
  public static ConnectionBinder provideHandler(DataModuleB module,
                                                TransactionsPresenter transactionsPresenter) {
    return Preconditions.checkNotNull(module.createHandler(transactionsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideHandlerFactory create(DataModuleB module,
                                             Provider<TransactionsPresenter> provider) {
    return new ProvideHandlerFactory(module, provider);
  }
}
