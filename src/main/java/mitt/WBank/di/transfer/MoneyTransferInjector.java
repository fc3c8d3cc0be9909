/*
 * Builds a smaller Dagger graph that fills the same three MoneyTransferFragment presenters from
 * one database factory and three per-presenter modules. initialize creates the database factory
 * first and passes it to each of the three cached providers, and injectFragment resolves them in
 * payment, session, list order. Every stored module gets a default in build(), so the builder
 * works with no setters called, and repeated inject calls on one instance share the same
 * presenters.
 */
package mitt.WBank.di.transfer;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.login.session.SessionPresenter;
import mitt.WBank.ApplicationLayer.presenter.list.ListPresenter;
import mitt.WBank.ApplicationLayer.presenter.payment.PaymentPresenter;
import mitt.WBank.PresenationLayer.Fragment.MoneyTransferFragment;
import mitt.WBank.PresenationLayer.Fragment.MoneyTransferFragmentInjector;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.accounts2.LedgerModule;
import mitt.WBank.di.accounts2.LedgerProviderFactory;
import mitt.WBank.di.accounts2.ReportModule;
import mitt.WBank.di.accounts2.ReportProviderFactory;
import mitt.WBank.di.accounts2.StatementModule;
import mitt.WBank.di.accounts2.StatementProviderFactory;

/**
 * The interface is written out in full because the imported Fragment-package
 * MoneyTransferFragmentInjector shadows this package's type of the same simple name. The
 * unqualified calls in injectFragment go to that imported class.
 */
public final class MoneyTransferInjector implements mitt.WBank.di.transfer.MoneyTransferFragmentInjector {
  /**
   * A plain factory, not cached itself; all three presenter providers take it as their input.
   */
  private DatabaseProviderFactory module;

  private Provider<PaymentPresenter> presenterProvider;

  private Provider<SessionPresenter> viewModelProvider;

  private Provider<ListPresenter> interactorProvider;

  private MoneyTransferInjector(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.module = DatabaseProviderFactory.create(builder.network);

    // The StatementModule yields the PaymentPresenter, the ReportModule the SessionPresenter and
    // the LedgerModule the ListPresenter. Each provider is created after module, which it reads.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(StatementProviderFactory.create(builder.transactionModule, module));

    this.viewModelProvider = dagger.internal.DoubleCheck.provider(ReportProviderFactory.create(builder.viewModule, module));

    this.interactorProvider = dagger.internal.DoubleCheck.provider(LedgerProviderFactory.create(builder.ledgerModule, module));
  }

  private MoneyTransferFragment injectFragment(MoneyTransferFragment instance) {
    MoneyTransferFragmentInjector.injectPaymentPresenter(instance, presenterProvider.get());
    MoneyTransferFragmentInjector.injectSessionPresenter(instance, viewModelProvider.get());
    MoneyTransferFragmentInjector.injectListPresenter(instance, interactorProvider.get());
    return instance;
  }

  @Override
  public void inject(MoneyTransferFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private StatementModule transactionModule;

    private DatabaseModule network;

    /**
     * Holds the ReportModule from di.accounts2, a different type from the ReportModule in
     * injection.providers used by MainFinancialTransactionComponent.
     */
    private ReportModule viewModule;

    /**
     * No setter writes this field, so build() always supplies a new LedgerModule.
     */
    private LedgerModule ledgerModule;

    private Builder() {
    }

    /**
     * Each setter rejects null through checkNotNull and replaces any earlier value.
     */
    public Builder statementModule(StatementModule transactionModule) {
      this.transactionModule = dagger.internal.Preconditions.checkNotNull(transactionModule);
      return this;
    }

    public Builder reportModule(ReportModule viewModule) {
      this.viewModule = dagger.internal.Preconditions.checkNotNull(viewModule);
      return this;
    }

    // The module is unused; it is only checked for null.
    @Deprecated
    public Builder contextModule(ContextModule legacy) {
      dagger.internal.Preconditions.checkNotNull(legacy);
      return this;
    }

    public Builder databaseModule(DatabaseModule network) {
      this.network = dagger.internal.Preconditions.checkNotNull(network);
      return this;
    }

    /**
     * Each unset module is replaced by a fresh default instance, so this method has no path that
     * fails on a missing module.
     */
    public mitt.WBank.di.transfer.MoneyTransferFragmentInjector build() {
      if (transactionModule == null) {
        this.transactionModule = new StatementModule();
      }
      if (network == null) {
        this.network = new DatabaseModule();
      }
      if (viewModule == null) {
        this.viewModule = new ReportModule();
      }
      if (ledgerModule == null) {
        this.ledgerModule = new LedgerModule();
      }
      return new MoneyTransferInjector(this);
    }
  }
}
