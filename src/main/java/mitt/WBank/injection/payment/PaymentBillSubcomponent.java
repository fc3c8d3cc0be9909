/*
 * Supplies a ProvidersPaymentBillFragment with a BillDetailsPresenter built from the transaction
 * module and a database provider, a lighter path than the serializer-based graph in
 * PaymentBillComponent. Both modules are optional and default to new instances, so
 * builder().build() alone yields a working binder. The presenter is created once per component and
 * shared by every fragment it injects.
 */
package mitt.WBank.injection.payment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.startup.payments.bills.details.BillDetailsPresenter;
import mitt.WBank.PresenationLayer.Fragment.ProvidersPaymentBillFragment;
import mitt.WBank.PresenationLayer.Fragment.ProvidersPaymentBillFragmentInjector;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.transactions.TransactionModule;
import mitt.WBank.di.transactions.TransactionProviderFactory;

public final class PaymentBillSubcomponent implements PaymentBillFragmentBinder {
  private Provider<BillDetailsPresenter> billDetailsPresenterProvider;

  /**
   * Unwrapped, so each request goes back to the database factory, and only the presenter built
   * from it is cached.
   */
  private DatabaseProviderFactory databaseProviderFactory;

  private PaymentBillSubcomponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The database factory is created first because TransactionProviderFactory captures it when the
   * presenter provider is built.
   */
  private void initialize(final Builder builder) {
    this.databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
    this.billDetailsPresenterProvider =
        DoubleCheck.provider(TransactionProviderFactory.create(builder.transactionModule, databaseProviderFactory));
  }

  private ProvidersPaymentBillFragment injectBillFragment(
      ProvidersPaymentBillFragment instance) {
    ProvidersPaymentBillFragmentInjector.injectFragment(
        instance, billDetailsPresenterProvider.get());
    return instance;
  }

  @Override
  public void injectFragment(ProvidersPaymentBillFragment billsPaymentFragment) {
    injectBillFragment(billsPaymentFragment);
  }

  public static final class Builder {
    private TransactionModule transactionModule;

    private DatabaseModule databaseModule;

    private Builder() {}

    /**
     * Rejects null at once through checkNotNull, while leaving this call out lets build() supply a
     * default module.
     */
    public Builder transactionModule(TransactionModule transactionModule) {
      this.transactionModule = Preconditions.checkNotNull(transactionModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder localContextModule(ContextModule contextModule) {
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * No module is mandatory here, unlike PaymentBillComponent, whose builder throws if its
     * tertiary-service and context modules are missing.
     */
    public PaymentBillFragmentBinder build() {
      if (transactionModule == null) {
        this.transactionModule = new TransactionModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new PaymentBillSubcomponent(this);
    }
  }
}
