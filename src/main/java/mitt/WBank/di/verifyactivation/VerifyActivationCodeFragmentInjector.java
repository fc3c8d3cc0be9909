/*
 * Builds another graph for VerifyActivationCodeFinancialTransactionFragment, producing the
 * activation2 ActivationPresenter from data and database modules instead of network clients. A
 * DatabaseModule-backed factory and a FormValidator made from the context feed DataFactory, whose
 * result is the injected presenter. DataModule and DatabaseModule default to new instances, so
 * only ContextModule must be supplied. The context is read through ContextProviderFactory rather
 * than ContextFactory.
 */
package mitt.WBank.di.verifyactivation;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.activation2.ActivationPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.PresenationLayer.Fragment.VerifyActivationCodeFinancialTransactionFragment;
import mitt.WBank.PresenationLayer.Fragment.VerifyActivationCodeFinancialTransactionFragmentInjector;
import mitt.WBank.injection.module.DataAppServiceFactory;
import mitt.WBank.injection.module.DataFactory;
import mitt.WBank.injection.module.DataModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.ContextProviderFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;

public final class VerifyActivationCodeFragmentInjector implements VerifyActivationCodeMembersInjector {
  private Provider<ActivationPresenter> useCaseProvider;

  private Provider<FormValidator> presenterProvider;

  private Provider<Context> contextProvider;

  /**
   * Database provider factory, used directly as a DataFactory input without DoubleCheck
   * memoization.
   */
  private DatabaseProviderFactory component;

  private VerifyActivationCodeFragmentInjector(VerifyActivationCodeFragmentInjector.Builder builder) {
    initialize(builder);
  }

  public static VerifyActivationCodeFragmentInjector.Builder builder() {
    return new VerifyActivationCodeFragmentInjector.Builder();
  }

  /**
   * The database factory and the context provider are created before the two data factories that
   * take them as arguments; reversing the order would hand those factories null.
   */
  private void initialize(final VerifyActivationCodeFragmentInjector.Builder builder) {
    this.component = DatabaseProviderFactory.create(builder.databaseModule);
    this.contextProvider = DoubleCheck.provider(ContextProviderFactory.create(builder.contextModule));
    // The FormValidator depends only on the context and is memoized, so every presenter built here
    // shares it.
    this.presenterProvider = DoubleCheck.provider(DataAppServiceFactory.create(builder.dataModule, contextProvider));
    // Memoized: the first injection creates the presenter, and later injections through this
    // component reuse it.
    this.useCaseProvider = DoubleCheck.provider(DataFactory.create(builder.dataModule, component, presenterProvider));
  }

  private VerifyActivationCodeFinancialTransactionFragment injectFragment(VerifyActivationCodeFinancialTransactionFragment instance) {
    VerifyActivationCodeFinancialTransactionFragmentInjector.injectFragment(instance, useCaseProvider.get());
    return instance;
  }

  @Override
  public void inject(VerifyActivationCodeFinancialTransactionFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private DataModule dataModule;

    private ContextModule contextModule;

    private DatabaseModule databaseModule;

    private Builder() {
    }

    /**
     * Rejects null with NullPointerException; a module is replaced by a default only when its
     * setter is never called.
     */
    public VerifyActivationCodeFragmentInjector.Builder localDataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public VerifyActivationCodeFragmentInjector.Builder localContextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public VerifyActivationCodeFragmentInjector.Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Defaults are applied before the context check, so a missing ContextModule is the only case
     * in which build throws IllegalStateException.
     */
    public VerifyActivationCodeMembersInjector build() {
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new VerifyActivationCodeFragmentInjector(this);
    }
  }
}
