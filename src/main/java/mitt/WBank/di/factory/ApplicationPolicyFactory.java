/*
 * Supplies an AccountsPresenter by fetching a DatabaseHelper and a Gson from their providers and
 * passing both to AppModule3.newAccountsPresenter, which builds a new AccountsLoader. Each get()
 * calls both providers in argument order, database first and then Gson. The result is checked for
 * null before it is returned.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.accounts.list.AccountsPresenter;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;

public final class ApplicationPolicyFactory implements Factory<AccountsPresenter> {
  private final AppModule3 module;

  private final Provider<DatabaseHelper> databaseProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationPolicyFactory(AppModule3 module, Provider<DatabaseHelper> databaseProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountsPresenter get() {
    return provideApplicationPolicy(module, databaseProvider.get(), gsonProvider.get());
  }

  public static ApplicationPolicyFactory create(AppModule3 module,
      Provider<DatabaseHelper> databaseProvider, Provider<Gson> gsonProvider) {
    return new ApplicationPolicyFactory(module, databaseProvider, gsonProvider);
  }

  public static AccountsPresenter provideApplicationPolicyFromProvider(AppModule3 instance,
      Provider<DatabaseHelper> databaseProvider, Provider<Gson> gsonProvider) {
    return provideApplicationPolicy(instance, databaseProvider.get(), gsonProvider.get());
  }

  public static AccountsPresenter provideApplicationPolicy(AppModule3 instance,
      DatabaseHelper helper, Gson gson) {
    // Throws NullPointerException with this message on a null result. The shown
    // newAccountsPresenter always constructs an AccountsLoader, so it never throws.
    return Preconditions.checkNotNull(instance.newAccountsPresenter(helper, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
