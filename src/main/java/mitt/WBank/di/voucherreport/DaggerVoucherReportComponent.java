/*
 * Injects a ProductsPresenterContract into a VoucherReportFrgment. The presenter is built by
 * PaymentServiceFactory2 from a PaymentModule2 and a DatabaseModule factory, and DoubleCheck
 * caches it once per component. The builder needs nothing set, because both modules default to new
 * instances.
 */
package mitt.WBank.di.voucherreport;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.offers.ProductsPresenterContract;
import mitt.WBank.PresenationLayer.Fragment.VoucherReportFrgment;
import mitt.WBank.PresenationLayer.Fragment.VoucherReportFrgmentInjector;
import mitt.WBank.di.application.PaymentModule2;
import mitt.WBank.di.application.PaymentServiceFactory2;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;

public final class DaggerVoucherReportComponent implements VoucherReportComponent {
  private Provider<ProductsPresenterContract> presenterProvider;
  private DatabaseProviderFactory activityModule;
  
  private DaggerVoucherReportComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The database factory is created first because the presenter's factory on the next line takes
    // it as input.
    this.activityModule = DatabaseProviderFactory.create(builder.appModule);
    this.presenterProvider = DoubleCheck.provider(PaymentServiceFactory2.create(builder.voucherReportModule, activityModule));
  }

  /**
   * The same cached presenter goes to every fragment injected by this component.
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
    private DatabaseModule appModule;
    private PaymentModule2 voucherReportModule;
    
    private Builder() {
      super();
    }
    
    /**
     * With no setters called, both modules are created here, so builder().build() always succeeds.
     */
    public VoucherReportComponent build() {
      if (voucherReportModule == null) {
        this.voucherReportModule = new PaymentModule2();
      }
      if (appModule == null) {
        this.appModule = new DatabaseModule();
      }
      return new DaggerVoucherReportComponent(this);
    }
    
    public Builder databaseModule(DatabaseModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
    
    public Builder paymentModule2(PaymentModule2 voucherReportModule) {
      this.voucherReportModule = Preconditions.checkNotNull(voucherReportModule);
      return this;
    }
  }
}
