/*
 * Supplies BillDetailsPresenter objects by drawing a DelayedRetrier from the Provider and passing
 * it to TransactionModule.provideTransaction, which returns a new BillInfoInteractor. The Provider
 * is consulted on each get(), so the factory itself caches neither the retriever nor the
 * presenter.
 */
package mitt.WBank.di.transactions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.startup.payments.bills.details.BillDetailsPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class TransactionProviderFactory implements Factory<BillDetailsPresenter> {
  private final TransactionModule module;

  private final Provider<DelayedRetrier> providerProvider;

  public TransactionProviderFactory(TransactionModule module, Provider<DelayedRetrier> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public BillDetailsPresenter get() {
    return proxyProvideTransaction(module, providerProvider);
  }

  public static BillDetailsPresenter proxyProvideTransaction(TransactionModule instance,
      Provider<DelayedRetrier> providerProvider) {
    // Resolving here keeps the value overload below reusable by code that already has a retriever.
    return proxyProvideTransaction(instance, providerProvider.get());
  }

  public static BillDetailsPresenter proxyProvideTransaction(TransactionModule instance,
      DelayedRetrier accessor) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideTransaction(accessor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransactionProviderFactory create(TransactionModule module,
      Provider<DelayedRetrier> providerProvider) {
    return new TransactionProviderFactory(module, providerProvider);
  }
}
