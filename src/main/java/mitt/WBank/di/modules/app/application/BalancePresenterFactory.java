/*
 * Adapts TypeAccountsModule.provideBalancePresenter to a Factory. The path runs from the retrier
 * provider through the module to a new FixedBalancePresenter, returned as a BalancePresenter.
 */
package mitt.WBank.di.modules.app.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Supplies the BalancePresenter of TypeAccountsModule.provideBalancePresenter. The DelayedRetrier is read from its
 * provider on every get(), and nothing is cached here.
 */
public final class BalancePresenterFactory implements Factory<BalancePresenter> {
  private final TypeAccountsModule module;

  /**
   * Asked once per get(). Whether balance presenters share one retrier depends only on what this
   * provider returns.
   */
  private final Provider<DelayedRetrier> retrierProvider;

  public BalancePresenterFactory(TypeAccountsModule module, Provider<DelayedRetrier> retrierProvider) {
    this.module = module;
    this.retrierProvider = retrierProvider;
  }

  @Override
  public BalancePresenter get() {
    return provideInstance(module, retrierProvider);
  }

  public static BalancePresenter provideInstance(TypeAccountsModule module, Provider<DelayedRetrier> retrierProvider) {
    // The retrier is fetched before the module is called. If the provider fails, no presenter is
    // built.
    return proxyProvideBalancePresenter(module, retrierProvider.get());
  }

  public static BalancePresenterFactory create(TypeAccountsModule module, Provider<DelayedRetrier> retrierProvider) {
    return new BalancePresenterFactory(module, retrierProvider);
  }

  public static BalancePresenter proxyProvideBalancePresenter(TypeAccountsModule instance, DelayedRetrier retrier) {
    // This method is public and static, so callers outside this package can reach the module
    // method, which is package-private. A null result becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideBalancePresenter(retrier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
