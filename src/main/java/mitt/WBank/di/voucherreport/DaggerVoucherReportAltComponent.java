/*
 * Wires a ProductsPresenterContract into a VoucherReportFrgment. initialize builds one Context,
 * one Gson, a Deserializer and Serializer made from that Gson, and one HeaderUpdater. The
 * LegacyServiceModule factory receives these, a VoucherPresenter is built on that factory, and the
 * presenter is built on the VoucherPresenter. The AppModule5 defaults in build(), but the
 * LegacyServiceModule and ContextModule must be set.
 */
package mitt.WBank.di.voucherreport;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.reporting.vouchers.VoucherPresenter;
import mitt.WBank.ApplicationLayer.offers.ProductsPresenterContract;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.VoucherReportFrgment;
import mitt.WBank.PresenationLayer.Fragment.VoucherReportFrgmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;
import mitt.WBank.di.factory.AppModule5;
import mitt.WBank.di.factory.CacheFactory;
import mitt.WBank.di.factory.GsonFactory9;
import mitt.WBank.di.factory.ManagerFactory8;
import mitt.WBank.di.factory.ProcessorFactory2;
import mitt.WBank.di.factory.ServiceFactory;
import mitt.WBank.di.factory.StoreFactory;

public final class DaggerVoucherReportAltComponent implements VoucherReportAltComponent {
  private Provider<Context> contextProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Deserializer> remoteProvider;
  private Provider<Serializer> localProvider;
  private Provider<HeaderUpdater> managerProvider;
  /**
   * This is the unwrapped LegacyServiceModule factory; only the VoucherPresenter provider consumes
   * it.
   */
  private LegacyServiceModuleFactory voucherModule;
  private Provider<VoucherPresenter> voucherUseCaseProvider;
  private Provider<ProductsPresenterContract> presenterProvider;
  
  private DaggerVoucherReportAltComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each line depends on fields set above it: gsonProvider before the two codecs, and all four
   * inputs before voucherModule.
   */
  private void initialize(final Builder builder) {  
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appComponent));
    this.gsonProvider = DoubleCheck.provider(GsonFactory9.create(builder.featureModule));
    this.remoteProvider = DoubleCheck.provider(StoreFactory.create(builder.featureModule, gsonProvider));
    this.localProvider = DoubleCheck.provider(CacheFactory.create(builder.featureModule, gsonProvider));
    this.managerProvider = DoubleCheck.provider(ManagerFactory8.create(builder.featureModule));
    // The service factory gets StoreFactory's Deserializer and CacheFactory's Serializer, along
    // with the shared context and HeaderUpdater.
    this.voucherModule = LegacyServiceModuleFactory.create(builder.settingsModule, contextProvider, remoteProvider, localProvider, managerProvider);
    this.voucherUseCaseProvider = DoubleCheck.provider(ProcessorFactory2.create(builder.featureModule, voucherModule));
    // The final presenter wraps only the VoucherPresenter provider, and DoubleCheck keeps one
    // presenter per component.
    this.presenterProvider = DoubleCheck.provider(ServiceFactory.create(builder.featureModule, voucherUseCaseProvider));
  }

  /**
   * Repeated injections through one component all receive the same cached presenter.
   */
  private VoucherReportFrgment injectMembers(VoucherReportFrgment instance) {
    VoucherReportFrgmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VoucherReportFrgment frgment) {
    injectMembers(frgment);
  }
  
  public static final class Builder {
    private AppModule5 featureModule;
    private LegacyServiceModule settingsModule;
    private ContextModule appComponent;
    
    private Builder() {
      super();
    }
    
    /**
     * Only AppModule5 is created on demand. Omitting the LegacyServiceModule or ContextModule
     * throws IllegalStateException with that module's canonical class name.
     */
    public VoucherReportAltComponent build() {
      if (featureModule == null) {
        this.featureModule = new AppModule5();
      }
      if (settingsModule == null) {
        throw new IllegalStateException(LegacyServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoucherReportAltComponent(this);
    }
    
    /**
     * Each setter throws NullPointerException on null and otherwise replaces any module set
     * before.
     */
    public Builder appModule5(AppModule5 featureModule) {
      this.featureModule = Preconditions.checkNotNull(featureModule);
      return this;
    }
    
    public Builder legacyServiceModule(LegacyServiceModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }
    
    public Builder contextModule(ContextModule appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
