/*
 * Adapts AppModule.provideStatementPresenter to a Factory. Each get() fetches an AccountsPresenter
 * from its provider and asks the module to build a StatementPresenter from it.
 */
package mitt.WBank.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.accounts.list.AccountsPresenter;
import mitt.WBank.ApplicationLayer.statement.StatementPresenter;

/**
 * Supplies the StatementPresenter of AppModule.provideStatementPresenter over the AccountsPresenter
 * read from its provider on every get().
 */
public final class StatementPresenterFactory implements Factory<StatementPresenter> {
  private final AppModule module;

  /**
   * The provider is held rather than a presenter, so each get() receives whatever
   * AccountsPresenter the provider returns at that time, new or shared.
   */
  private final Provider<AccountsPresenter> accountsPresenterProvider;

  public StatementPresenterFactory(AppModule module, Provider<AccountsPresenter> accountsPresenterProvider) {
    this.module = module;
    this.accountsPresenterProvider = accountsPresenterProvider;
  }

  @Override
  public StatementPresenter get() {
    return provideInstance(module, accountsPresenterProvider);
  }

  public static StatementPresenter provideInstance(AppModule module, Provider<AccountsPresenter> accountsPresenterProvider) {
    // The accounts presenter is fetched first and then handed to the module. Nothing here is kept
    // between calls.
    return proxyProvideStatementPresenter(module, accountsPresenterProvider.get());
  }

  public static StatementPresenterFactory create(AppModule module, Provider<AccountsPresenter> accountsPresenterProvider) {
    return new StatementPresenterFactory(module, accountsPresenterProvider);
  }

  public static StatementPresenter proxyProvideStatementPresenter(AppModule instance, AccountsPresenter accountsPresenter) {
    // Preconditions.checkNotNull makes a null StatementPresenter from the module throw a
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideStatementPresenter(accountsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
