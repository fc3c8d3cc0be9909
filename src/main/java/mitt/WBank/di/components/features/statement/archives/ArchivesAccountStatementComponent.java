/*
 * Wires the chain that gives ArchivesAccountStatementFragment its StatementPresenter. The Context
 * feeds a DatabaseHelper, and that helper plus a Gson instance feed an AccountsPresenter, which in
 * turn feeds the StatementPresenter. Every provider is memoized with DoubleCheck, so one component
 * instance shares a single object of each kind across all fragments it injects. The Builder
 * requires a ContextModule and falls back to a new AppModule.
 */
package mitt.WBank.di.components.features.statement.archives;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.accounts.list.AccountsPresenter;
import mitt.WBank.ApplicationLayer.statement.StatementPresenter;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;
import mitt.WBank.PresenationLayer.Fragment.ArchivesAccountStatementFragment;
import mitt.WBank.PresenationLayer.Fragment.ArchivesAccountStatementFragmentInjector;
import mitt.WBank.di.modules.AccountsPresenterFactory;
import mitt.WBank.di.factory.GsonFactory;
import mitt.WBank.di.modules.AppModule;
import mitt.WBank.di.modules.DatabaseHelperFactory;
import mitt.WBank.di.modules.StatementPresenterFactory;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;

public final class ArchivesAccountStatementComponent implements ArchivesAccountStatementMembersInjector {
  /**
   * Supplies the StatementPresenter handed to the fragment; it is the last link of the chain built
   * in initialize.
   */
  private Provider<StatementPresenter> useCaseProvider;

  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private Provider<AccountsPresenter> accountsPresenterProvider;

  private ArchivesAccountStatementComponent(ArchivesAccountStatementComponent.Builder builder) {
    initialize(builder);
  }

  public static ArchivesAccountStatementComponent.Builder builder() {
    return new ArchivesAccountStatementComponent.Builder();
  }

  /**
   * Steps run in dependency order, because each factory receives providers created on earlier
   * lines; moving a line above its inputs would pass null into that factory.
   */
  private void initialize(final ArchivesAccountStatementComponent.Builder builder) {
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    this.databaseHelperProvider = DoubleCheck.provider(DatabaseHelperFactory.create(builder.appModule, contextProvider));
    // Gson depends only on the AppModule, not on the context, yet it must still exist before the
    // AccountsPresenter factory that takes it.
    this.gsonProvider = DoubleCheck.provider(GsonFactory.createGsonFactory(builder.appModule));
    this.accountsPresenterProvider = DoubleCheck.provider(AccountsPresenterFactory.create(builder.appModule, databaseHelperProvider, gsonProvider));
    this.useCaseProvider = DoubleCheck.provider(StatementPresenterFactory.create(builder.appModule, accountsPresenterProvider));
  }

  private ArchivesAccountStatementFragment injectFragment(ArchivesAccountStatementFragment instance) {
    // The presenter is resolved here, so the whole chain is first built when the first fragment is
    // injected, not when the component is constructed.
    ArchivesAccountStatementFragmentInjector.injectFragment(instance, useCaseProvider.get());
    return instance;
  }

  @Override
  public void injectMembers(ArchivesAccountStatementFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private AppModule appModule;

    private ContextModule contextModule;

    private Builder() {
    }

    /**
     * AppModule has a default but ContextModule does not, so build throws IllegalStateException if
     * contextModule was never called.
     */
    public ArchivesAccountStatementMembersInjector build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new ArchivesAccountStatementComponent(this);
    }

    /**
     * Rejects null with NullPointerException; skipping the call is the way to get the default
     * AppModule.
     */
    public ArchivesAccountStatementComponent.Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public ArchivesAccountStatementComponent.Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
