/*
 * Wires the dependencies behind the bill-payment details screen and injects the resulting
 * BillDetailsPresenter into a ProvidersPaymentBillFragment. A shared Gson drives two Deserializers
 * and a Serializer, and together with the context and a HeaderUpdater these feed two
 * tertiary-service factories. One factory backs VerifyBillPaymentService, and the other, together
 * with that verify service, backs ConfirmBillPaymentService. The presenter receives both services.
 * All wiring happens once in the constructor, and double-checked providers keep the first instance
 * each produces for the life of the component.
 */
package mitt.WBank.injection.payment;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.bills.payment.ConfirmBillPaymentService;
import mitt.WBank.ApplicationLayer.bills.verification.VerifyBillPaymentService;
import mitt.WBank.PresenationLayer.Fragment.ProvidersPaymentBillFragment;
import mitt.WBank.PresenationLayer.Fragment.ProvidersPaymentBillFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.TertiaryServiceAltFactory;
import mitt.WBank.injection.providers.TertiaryServiceFactory;
import mitt.WBank.injection.providers.TertiaryServiceModule;
import mitt.WBank.di.modules2.AccountStoreFactory;
import mitt.WBank.di.modules2.ApplicationModule;
import mitt.WBank.di.modules2.CommandHandlerProviderFactory;
import mitt.WBank.di.modules2.ConnectionFactory;
import mitt.WBank.di.modules2.GsonProviderFactory;
import mitt.WBank.di.modules2.ManagerProviderFactory;
import mitt.WBank.di.modules2.QueryStoreFactory;
import mitt.WBank.di.modules2.ReaderFactory;
import mitt.WBank.di.modules2.ValidatorFactory;

public final class PaymentBillComponent implements PaymentBillFragmentInjector {
  /**
   * A second Deserializer provider, built by QueryStoreFactory and used only by the alternate
   * tertiary factory, while deserializerProvider feeds the primary one.
   */
  private Provider<mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer> queryStoreProvider;

  /**
   * Stored unwrapped, unlike the services built on top of it, so only the first
   * ConfirmBillPaymentService instance is reused.
   */
  private TertiaryServiceFactory tertiaryServiceFactory;

  private Provider<ConfirmBillPaymentService> confirmBillPaymentServiceProvider;

  private TertiaryServiceAltFactory tertiaryServiceAltFactory;

  private Provider<mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer> deserializerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<mitt.WBank.InfrastructureLayer.serialization.codec.Serializer> serializerProvider;

  private Provider<Context> contextProvider;

  private Provider<mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater> headerUpdaterProvider;

  private Provider<VerifyBillPaymentService> verifyBillPaymentServiceProvider;

  private Provider<mitt.WBank.ApplicationLayer.startup.payments.bills.details.BillDetailsPresenter> billDetailsPresenterProvider;

  private PaymentBillComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps follow dependency order: gson first, then the codecs that take it, then the header
   * updater, and only then the factories and services that capture those providers. Reordering
   * would hand a null field to a create call.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.repositoryComponent));
    this.gsonProvider = DoubleCheck.provider(GsonProviderFactory.create(builder.module));
    this.deserializerProvider =
        DoubleCheck.provider(ReaderFactory.create(builder.module, gsonProvider));
    this.serializerProvider =
        DoubleCheck.provider(AccountStoreFactory.create(
            builder.module, gsonProvider));
    this.headerUpdaterProvider = DoubleCheck.provider(ManagerProviderFactory.create(builder.module));
    // The primary tertiary factory reads through deserializerProvider and is used by
    // ConfirmBillPaymentService.
    this.tertiaryServiceFactory =
        TertiaryServiceFactory.create(
            builder.tertiaryServiceModule,
            contextProvider,
            deserializerProvider,
            serializerProvider,
            headerUpdaterProvider);
    this.queryStoreProvider =
        DoubleCheck.provider(QueryStoreFactory.create(
            builder.module, gsonProvider));
    this.tertiaryServiceAltFactory =
        TertiaryServiceAltFactory.create(
            builder.tertiaryServiceModule,
            contextProvider,
            queryStoreProvider,
            serializerProvider,
            headerUpdaterProvider);
    // The verify service is built from the alternate factory and cached, so the confirm service
    // and the presenter below both receive this same instance.
    this.verifyBillPaymentServiceProvider =
        DoubleCheck.provider(ConnectionFactory.create(
            builder.module, tertiaryServiceAltFactory));
    this.confirmBillPaymentServiceProvider =
        DoubleCheck.provider(ValidatorFactory.create(
            builder.module, tertiaryServiceFactory, verifyBillPaymentServiceProvider));
    this.billDetailsPresenterProvider =
        DoubleCheck.provider(CommandHandlerProviderFactory.create(
            builder.module,
            confirmBillPaymentServiceProvider,
            verifyBillPaymentServiceProvider));
  }

  private ProvidersPaymentBillFragment injectBillFragment(ProvidersPaymentBillFragment instance) {
    // Each call supplies the cached presenter, so every fragment injected through one component
    // shares it.
    ProvidersPaymentBillFragmentInjector.injectFragment(
        instance, billDetailsPresenterProvider.get());
    return instance;
  }

  @Override
  public void injectFragment(ProvidersPaymentBillFragment providersPaymentBillFragment) {
    injectBillFragment(providersPaymentBillFragment);
  }

  public static final class Builder {
    private ApplicationModule module;

    private TertiaryServiceModule tertiaryServiceModule;

    private ContextModule repositoryComponent;

    private Builder() {}

    /**
     * Each setter rejects null at once through checkNotNull, and a later call replaces a module
     * set earlier.
     */
    public Builder applicationModule(ApplicationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder tertiaryServiceModule(TertiaryServiceModule tertiaryServiceModule) {
      this.tertiaryServiceModule = Preconditions.checkNotNull(tertiaryServiceModule);
      return this;
    }

    public Builder contextModule(ContextModule repositoryComponent) {
      this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
      return this;
    }

    /**
     * ApplicationModule defaults to a new instance. TertiaryServiceModule is checked before
     * ContextModule, so a builder given neither fails on TertiaryServiceModule.
     */
    public PaymentBillFragmentInjector build() {
      if (module == null) {
        this.module = new ApplicationModule();
      }
      if (tertiaryServiceModule == null) {
        throw new IllegalStateException(
            TertiaryServiceModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryComponent == null) {
        throw new IllegalStateException(
            ContextModule.class.getCanonicalName() + " must be set");
      }
      return new PaymentBillComponent(this);
    }
  }
}
