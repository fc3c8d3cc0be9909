/*
 * Adapts CommonPresenterModule.provideBranchListPresenter to a Factory. Each get() passes the
 * retrier from the provider to the module, which returns a new OfflineBranchListPresenter typed as
 * BranchListPresenter.
 */
package mitt.WBank.di.modules.app.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Supplies the BranchListPresenter of CommonPresenterModule.provideBranchListPresenter. The DelayedRetrier is read from its
 * provider on every get(), and nothing is cached here.
 */
public final class BranchListPresenterFactory implements Factory<BranchListPresenter> {
  private final CommonPresenterModule module;

  /**
   * Read on every get() and never stored as a value, so each presenter receives whatever retrier
   * the provider hands out at that moment.
   */
  private final Provider<DelayedRetrier> retrierProvider;

  public BranchListPresenterFactory(CommonPresenterModule module, Provider<DelayedRetrier> retrierProvider) {
    this.module = module;
    this.retrierProvider = retrierProvider;
  }

  @Override
  public BranchListPresenter get() {
    return provideInstance(module, retrierProvider);
  }

  public static BranchListPresenter provideInstance(CommonPresenterModule module, Provider<DelayedRetrier> retrierProvider) {
    // Two calls give two presenters, because the module makes a new one every time.
    return proxyProvideBranchListPresenter(module, retrierProvider.get());
  }

  public static BranchListPresenterFactory create(CommonPresenterModule module, Provider<DelayedRetrier> retrierProvider) {
    return new BranchListPresenterFactory(module, retrierProvider);
  }

  public static BranchListPresenter proxyProvideBranchListPresenter(CommonPresenterModule instance, DelayedRetrier retrier) {
    // This method is public and static, so code outside this package can call the module method,
    // which is package-private. Preconditions.checkNotNull turns a null result into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBranchListPresenter(retrier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
