/*
 * Builds a small object graph from the modules the caller supplies and uses its end product, a
 * VerificationPresenter, to fill a LoginFinancialTransactionFragment. The Builder collects the
 * modules, and the private constructor wires the providers once in initialize. injectFragment then
 * hands the cached presenter to the fragment. The context feeds the FormValidator, and the
 * database provider and validator together feed the presenter. Every provider wrapped in
 * DoubleCheck keeps its first instance for the life of this component.
 */
package mitt.WBank.injection.login;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.PresenationLayer.Fragment.LoginFinancialTransactionFragment;
import mitt.WBank.PresenationLayer.Fragment.LoginFinancialTransactionFragmentInjector;
import mitt.WBank.di.infrastructure.ContextProviderFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.module.local.transaction.FinancialModule;
import mitt.WBank.injection.module.local.transaction.FinancialPresenterFactory;
import mitt.WBank.injection.module.local.transaction.FormValidatorFactory;

/**
 * This graph serves the same fragment as LoginTransactionComponent. It binds VerificationPresenter
 * through FinancialModule, DatabaseModule and ContextModule.
 */
public final class LoginFinancialSubcomponent implements LoginFragmentBinder {
  private Provider<mitt.WBank.ApplicationLayer.form.FormValidator> formValidatorProvider;

  private Provider<mitt.WBank.ApplicationLayer.financialtransaction.VerificationPresenter> presenterProvider;

  /**
   * This field is not wrapped in DoubleCheck, so each request goes back to the database module's
   * factory instead of a stored instance.
   */
  private DatabaseProviderFactory databaseProviderFactory;

  private Provider<Context> contextProviderFactory;

  private LoginFinancialSubcomponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields built above it, so moving a
   * line up would pass a field that is still null. The context comes before the validator, and the
   * validator and database come before the presenter.
   */
  private void initialize(final Builder builder) {
    this.databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
    this.contextProviderFactory =
        DoubleCheck.provider(ContextProviderFactory.create(builder.contextModule));
    this.formValidatorProvider =
        DoubleCheck.provider(FormValidatorFactory.create(builder.module,contextProviderFactory));
    this.presenterProvider =
        DoubleCheck.provider(FinancialPresenterFactory.create(builder.module, databaseProviderFactory, formValidatorProvider));
  }

  private LoginFinancialTransactionFragment injectLoginFragment(
      LoginFinancialTransactionFragment instance) {
    // Because presenterProvider is double-checked, two fragments injected through the same
    // component get the same presenter, while a newly built component makes a new one.
    LoginFinancialTransactionFragmentInjector.injectFragment(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void injectFragment(LoginFinancialTransactionFragment rechargeFragment) {
    injectLoginFragment(rechargeFragment);
  }

  public static final class Builder {
    private FinancialModule module;

    private DatabaseModule databaseModule;

    private ContextModule contextModule;

    private Builder() {}

    public Builder localClientModule(FinancialModule module) {
      // A null argument fails here with a NullPointerException, so the failure does not wait until
      // build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder localContextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Only ContextModule is required. FinancialModule and DatabaseModule fall back to new
     * default instances.
     */
    public LoginFragmentBinder build() {
      if (module == null) {
        this.module = new FinancialModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(
            ContextModule.class.getCanonicalName() + " must be set");
      }
      return new LoginFinancialSubcomponent(this);
    }
  }
}
