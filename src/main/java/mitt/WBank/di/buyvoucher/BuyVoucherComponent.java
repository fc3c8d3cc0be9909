/*
 * Supplies a BuyVoucherFragment with a VerificationController assembled from a chain of providers.
 * initialize builds them in dependency order: a Context, one Gson feeding both a Deserializer and
 * a Serializer, a HeaderUpdater, and then a LegacyServiceModuleFactory that combines those four.
 * That factory feeds a BvTransactionController and a ResendCodePresenter, which together produce
 * the controller. Every provider except the legacy service factory is wrapped in DoubleCheck, so
 * each of those objects is created at most once per component instance. The builder requires the
 * context and legacy service modules and defaults the DataModule.
 */
package mitt.WBank.di.buyvoucher;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.presenters.verification.main.VerificationController;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.request.bv.BvTransactionController;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.BuyVoucherFragment;
import mitt.WBank.PresenationLayer.Fragment.BuyVoucherFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;
import mitt.WBank.di.factory.DataModule;
import mitt.WBank.di.factory.DataRepositoryFactory;
import mitt.WBank.di.factory.DataStoreFactory;
import mitt.WBank.di.factory.DataAdapterFactory;
import mitt.WBank.di.factory.DataConverterFactory;
import mitt.WBank.di.factory.DataGsonFactory;
import mitt.WBank.di.factory.ClientServiceFactory;
import mitt.WBank.di.factory.SessionManagerFactory2;

public final class BuyVoucherComponent implements BuyVoucherInjector {
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Deserializer> deserializerProvider;

  private Provider<Serializer> serializerProvider;

  private Provider<HeaderUpdater> headerUpdaterProvider;

  /**
   * Holds the factory itself rather than a DoubleCheck wrapper, so this component does not cache
   * what it yields. Caching happens only in the two providers built from it.
   */
  private LegacyServiceModuleFactory legacyServiceFactory;

  private Provider<BvTransactionController> bvTransactionControllerProvider;

  private Provider<ResendCodePresenter> resendCodePresenterProvider;

  private Provider<VerificationController> verificationControllerProvider;

  private BuyVoucherComponent(BuyVoucherComponentBuilder builder)  {
    initialize(builder);
  }

  public static BuyVoucherComponentBuilder builder() {
    return new BuyVoucherComponentBuilder();
  }

  private void initialize(final BuyVoucherComponentBuilder builder) {
    // Order matters here. Each later assignment passes earlier fields as arguments, so moving one
    // below the provider that consumes it would hand null to that factory.
    this.contextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.contextModule));

    this.gsonProvider =
        DoubleCheck.provider(
            DataGsonFactory.createFactory(builder.buyVoucherModule));

    // The deserializer and the serializer take the same cached gsonProvider, so any Gson they
    // obtain from it is one instance per component.
    this.deserializerProvider =
        DoubleCheck.provider(
            DataConverterFactory.create(builder.buyVoucherModule, gsonProvider));

    this.serializerProvider =
        DoubleCheck.provider(
            DataAdapterFactory.create(builder.buyVoucherModule, gsonProvider));

    this.headerUpdaterProvider =
        DoubleCheck.provider(
            SessionManagerFactory2.createSessionManagerFactory(
                builder.buyVoucherModule));

    this.legacyServiceFactory =
        LegacyServiceModuleFactory.create(
            builder.serviceModule,
            contextProvider,
            deserializerProvider,
            serializerProvider,
            headerUpdaterProvider);

    this.bvTransactionControllerProvider =
        DoubleCheck.provider(
            DataStoreFactory.createFactory(
                builder.buyVoucherModule, legacyServiceFactory));

    this.resendCodePresenterProvider =
        DoubleCheck.provider(
            ClientServiceFactory.createClientServiceFactory(
                builder.buyVoucherModule, legacyServiceFactory));

    // Top of the chain. Its first get() can build the transaction controller and the resend-code
    // presenter, each at most once because of their own DoubleCheck wrappers.
    this.verificationControllerProvider =
        DoubleCheck.provider(
            DataRepositoryFactory.createFactory(
                builder.buyVoucherModule,
                bvTransactionControllerProvider,
                resendCodePresenterProvider));
  }

  private BuyVoucherFragment injectFragment(BuyVoucherFragment instance) {
    BuyVoucherFragmentInjector.injectPresenter(
        instance, verificationControllerProvider.get());
    return instance;
  }

  @Override
  public void inject(BuyVoucherFragment target) {
    injectFragment(target);
  }


  public static final class BuyVoucherComponentBuilder {
    private LegacyServiceModule serviceModule;

    private ContextModule contextModule;

    private DataModule buyVoucherModule;

    private BuyVoucherComponentBuilder() {}

    /**
     * The DataModule is defaulted first. A missing LegacyServiceModule is then reported before a
     * missing ContextModule, so with both unset the message reads
     * "mitt.WBank.injection.providers.LegacyServiceModule must be set".
     */
    public BuyVoucherInjector build() {
      if (buyVoucherModule == null) {
        this.buyVoucherModule = new DataModule();
      }
      if (serviceModule == null) {
        throw new IllegalStateException(
            LegacyServiceModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new BuyVoucherComponent(this);
    }

    /**
     * A null argument throws NullPointerException here at the setter, while a module that was
     * never set is reported only by build().
     */
    public BuyVoucherComponentBuilder legacyServiceModule(LegacyServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public BuyVoucherComponentBuilder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public BuyVoucherComponentBuilder dataModule(DataModule buyVoucherModule) {
      this.buyVoucherModule = Preconditions.checkNotNull(buyVoucherModule);
      return this;
    }
  }
}
