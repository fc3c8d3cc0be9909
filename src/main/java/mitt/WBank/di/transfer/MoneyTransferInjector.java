package mitt.WBank.di.transfer;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.Presenters.Sessions.Main.SessionPresenter;
import mitt.WBank.ApplicationLayer.Presenters.Transfers.Money.Lists.ListPresenter;
import mitt.WBank.ApplicationLayer.Presenters.Transfers.Money.Payment.PaymentPresenter;
import mitt.WBank.PresenationLayer.Fragment.MoneyTransferFragment;
import mitt.WBank.PresenationLayer.Fragment.MoneyTransferFragmentMembersInjector;
import mitt.WBank.di.modules.local.database.DatabaseModule;
import mitt.WBank.di.modules.local.database.DatabaseProviderFactory;
import mitt.WBank.di.modules.local.database.LegacyModule;
import mitt.WBank.di.modules.local.features.transfer.LedgerModule;
import mitt.WBank.di.modules.local.features.transfer.LedgerProviderFactory;
import mitt.WBank.di.modules.local.features.transfer.SessionModule;
import mitt.WBank.di.modules.local.features.transfer.SessionProviderFactory;
import mitt.WBank.di.modules.local.features.transfer.StatementModule;
import mitt.WBank.di.modules.local.features.transfer.StatementProviderFactory;

/**
 * Fills the three presenters of a MoneyTransferFragment from local modules. Every module has a
 * default, so builder().build() works with no setters called.
 */
public final class MoneyTransferInjector implements MoneyTransferFragmentInjector {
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

    // This is assigned first because all three providers below take this factory, and moving it
    // later would hand them null. One instance is shared by the statement, session and ledger
    // providers.
    this.module = DatabaseProviderFactory.create(builder.network);

    this.presenterProvider = c.a.a_2.a(StatementProviderFactory.create(builder.transactionModule, module));

    this.viewModelProvider = c.a.a_2.a(SessionProviderFactory.create(builder.viewModule, module));

    this.interactorProvider = c.a.a_2.a(LedgerProviderFactory.create(builder.ledgerModule, module));
  }

  private MoneyTransferFragment injectFragment(MoneyTransferFragment instance) {
    // Each presenter is fetched from its provider on every inject call, in the order payment,
    // session, list.
    MoneyTransferFragmentMembersInjector.injectPaymentPresenter(instance, presenterProvider.get());
    MoneyTransferFragmentMembersInjector.injectSessionPresenter(instance, viewModelProvider.get());
    MoneyTransferFragmentMembersInjector.injectListPresenter(instance, interactorProvider.get());
    return instance;
  }

  @Override
  public void inject(MoneyTransferFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private StatementModule transactionModule;

    private DatabaseModule network;

    private SessionModule viewModule;

    /**
     * No setter assigns this field, so build() always supplies a new LedgerModule.
     */
    private LedgerModule ledgerModule;

    private Builder() {
    }

    public Builder setTransactionModule(StatementModule transactionModule) {
      this.transactionModule = c.a.d_2.a(transactionModule);
      return this;
    }

    public Builder setViewModule(SessionModule viewModule) {
      this.viewModule = c.a.d_2.a(viewModule);
      return this;
    }

    // The module is unused; it is only checked for null.
    @Deprecated
    public Builder setLegacyModule(LegacyModule legacy) {
      c.a.d_2.a(legacy);
      return this;
    }

    public Builder setNetworkModule(DatabaseModule network) {
      this.network = c.a.d_2.a(network);
      return this;
    }

    /**
     * Any module left unset is replaced here with a new instance.
     */
    public MoneyTransferFragmentInjector build() {
      if (transactionModule == null) {
        this.transactionModule = new StatementModule();
      }
      if (network == null) {
        this.network = new DatabaseModule();
      }
      if (viewModule == null) {
        this.viewModule = new SessionModule();
      }
      if (ledgerModule == null) {
        this.ledgerModule = new LedgerModule();
      }
      return new MoneyTransferInjector(this);
    }
  }
}
