/*
 * Turns AppModule.provideAccountsPresenter into a Dagger Factory. get() passes the module and both
 * providers to provideInstance, which resolves the helper and the Gson and calls
 * proxyProvideAccountsPresenter; that method calls the module and rejects a null result with
 * NullPointerException. No value is stored, so whether presenters or their inputs are shared
 * depends on how the providers passed in are bound.
 */
package mitt.WBank.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.accounts.list.AccountsPresenter;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;

/**
 * Supplies the AccountsPresenter of AppModule.provideAccountsPresenter. The helper and the Gson
 * are read from their providers on every get(), helper first.
 */
public final class AccountsPresenterFactory implements Factory<AccountsPresenter> {
  private final AppModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Keeps the providers rather than their values, so creating the factory does no database or Gson
   * work.
   */
  public AccountsPresenterFactory(AppModule module, Provider<DatabaseHelper> databaseHelperProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountsPresenter get() {
    return provideInstance(module, databaseHelperProvider, gsonProvider);
  }

  public static AccountsPresenter provideInstance(AppModule module, Provider<DatabaseHelper> databaseHelperProvider, Provider<Gson> gsonProvider) {
    return proxyProvideAccountsPresenter(module, databaseHelperProvider.get(), gsonProvider.get());
  }

  public static AccountsPresenterFactory create(AppModule module, Provider<DatabaseHelper> databaseHelperProvider, Provider<Gson> gsonProvider) {
    return new AccountsPresenterFactory(module, databaseHelperProvider, gsonProvider);
  }

  public static AccountsPresenter proxyProvideAccountsPresenter(AppModule instance, DatabaseHelper databaseHelper, Gson gson) {
    return Preconditions.checkNotNull(instance.provideAccountsPresenter(databaseHelper, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
