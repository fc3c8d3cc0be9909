/*
 * Produces one RequestController for InternationalVisaCardFragment from a DatabaseModule and a
 * PaymentModule. build defaults any module left unset, the constructor's initialize links the
 * database factory into the controller factory, and inject hands the cached controller to the
 * fragment's static injector.
 */
package mitt.WBank.di.graph.components.screens.visacard;

import mitt.WBank.ApplicationLayer.internationalvisa.RequestController;
import mitt.WBank.PresenationLayer.Fragment.InternationalVisaCardFragment;
import mitt.WBank.PresenationLayer.Fragment.InternationalVisaCardFragmentInjector;
import mitt.WBank.di.application.PaymentModule;
import mitt.WBank.di.application.PaymentServiceFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;

/**
 * Local graph for InternationalVisaCardFragment: PaymentModule serves the request controller over
 * the database factory.
 */
public final class DaggerInternationalVisaCardLocal implements InternationalVisaCardLocalComponent {
  /**
   * Not cached; its only reader is the PaymentModule factory.
   */
  private DatabaseProviderFactory databaseProviderFactory;

  /**
   * DoubleCheck builds the RequestController on the first get and returns that instance for every
   * later inject.
   */
  private javax.inject.Provider<RequestController> requestControllerProvider;

  /**
   * Reached only from Builder.build, so both modules are non-null by the time initialize reads
   * them.
   */
  private DaggerInternationalVisaCardLocal(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * databaseProviderFactory must be set before the PaymentModule factory receives it.
   */
  private void initialize(final Builder builder) {
    this.databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
    this.requestControllerProvider =
        dagger.internal.DoubleCheck.provider(
            PaymentServiceFactory.create(builder.paymentModule, databaseProviderFactory));
  }

  private InternationalVisaCardFragment injectInternationalVisaCardFragment(InternationalVisaCardFragment instance) {
    // Every fragment injected by one component receives the same RequestController.
    InternationalVisaCardFragmentInjector.inject(instance, requestControllerProvider.get());
    return instance;
  }

  @Override
  public void inject(InternationalVisaCardFragment fragment) {
    injectInternationalVisaCardFragment(fragment);
  }

  public static final class Builder {
    private DatabaseModule databaseModule;

    private PaymentModule paymentModule;

    private Builder() {
    }

    /**
     * @deprecated ContextModule is not used by this component; it is only checked for null.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // A null still throws NullPointerException, even though the module is dropped.
      dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = dagger.internal.Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Null throws NullPointerException; leave the setter uncalled to get the default
     * PaymentModule.
     */
    public Builder paymentModule(PaymentModule paymentModule) {
      this.paymentModule = dagger.internal.Preconditions.checkNotNull(paymentModule);
      return this;
    }

    /**
     * Both modules default to new instances, so this build never throws.
     */
    public InternationalVisaCardLocalComponent build() {
      // Each build returns a new component with its own cached controller; the modules on this
      // builder are reused.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (paymentModule == null) {
        this.paymentModule = new PaymentModule();
      }
      return new DaggerInternationalVisaCardLocal(this);
    }
  }
}
