/*
 * Builds the balance-package BalancePresenter by asking AppModule2 to wrap an accounts-package
 * BalancePresenter, taken fresh from a Provider on every get call. The two static provideAdapterA
 * overloads accept either a ready presenter or a Provider of one, and both end in the same
 * null-checked module call. If the module returns null, Preconditions.checkNotNull throws
 * NullPointerException with the given message instead of returning null.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;

public final class AdapterAFactory implements Factory<BalancePresenter> {

  private final AppModule2 module;
  /**
   * The accounts-package presenter source; it is read once per get and never cached here.
   */
  private final Provider<mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter> provider;

  public AdapterAFactory(AppModule2 module, Provider<mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter> provider){
  this.module = module;
    this.provider = provider;
  }

  public static BalancePresenter provideAdapterA(AppModule2 module, mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter accountBalance) {
    return Preconditions.checkNotNull(module.provideAdapterA(accountBalance),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  public static BalancePresenter provideAdapterA(AppModule2 module, Provider<mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter> accountBalance) {
    return provideAdapterA(module, accountBalance.get());
  }

  public static AdapterAFactory create(
      AppModule2 module, Provider<mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter> provider) {
    return new AdapterAFactory(module, provider);
  }

  @Override
  public BalancePresenter get() {
    return provideAdapterA(module, provider);
  }
}
