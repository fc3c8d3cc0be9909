/*
 * Supplies TransactionsPresenter instances by reading a DelayedRetrier from its provider and
 * passing it to TransferModule.provideService, which wraps it in a LocalTransactionsPresenter. get
 * and provide lead to the static provideFromProviders, which resolves the retrier once per call,
 * and then to provideChecked, which calls the module and rejects null.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.c.i.transactions.TransactionsPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class TransferServiceFactory implements Factory<TransactionsPresenter> {
  private final TransferModule module;

  private final Provider<DelayedRetrier> infraProvider;

  public TransferServiceFactory(TransferModule module, Provider<DelayedRetrier> infraProvider) {
    this.module = module;
    this.infraProvider = infraProvider;
  }

  @Override
  public TransactionsPresenter get() {
    return provide();
  }

  public TransactionsPresenter provide() {
    return provideFromProviders(module, infraProvider);
  }

  public static TransferServiceFactory create(TransferModule module, Provider<DelayedRetrier> infraProvider) {
    return new TransferServiceFactory(module, infraProvider);
  }

  public static TransactionsPresenter provideChecked(TransferModule module, DelayedRetrier infra) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get never yields null.
    return Preconditions.checkNotNull(module.provideService(infra), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransactionsPresenter provideFromProviders(TransferModule module, Provider<DelayedRetrier> infraProvider) {
    return provideChecked(module, infraProvider.get());
  }
}
