/*
 * Supplies a BranchListPresenter. On each get it takes a VouchersPresenter from its Provider and
 * passes it to AppModule2.provideResolverB, which wraps it in a new BranchListPresenterImpl. A
 * null module result makes Preconditions.checkNotNull throw NullPointerException with the given
 * message rather than return null.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.network.branches.VouchersPresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;

public final class ResolverAFactory implements Factory<BranchListPresenter> {

  private final AppModule2 module;
  private final Provider<VouchersPresenter> provider;

  public ResolverAFactory(AppModule2 module, Provider<VouchersPresenter> provider){
  this.module = module;
    this.provider = provider;
  }

  public static BranchListPresenter provideResolverB(AppModule2 module, VouchersPresenter vouchersPresenter) {
    return Preconditions.checkNotNull(module.provideResolverB(vouchersPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  /**
   * Overload for callers holding only a Provider; it resolves the VouchersPresenter before
   * delegating.
   */
  public static BranchListPresenter provideResolverB(AppModule2 module, Provider<VouchersPresenter> vouchersPresenter) {
    return provideResolverB(module, vouchersPresenter.get());
  }

  public static ResolverAFactory create(AppModule2 module, Provider<VouchersPresenter> provider) {
    return new ResolverAFactory(module, provider);
  }

  @Override
  public BranchListPresenter get() {
    return provideResolverB(module, provider);
  }
}
