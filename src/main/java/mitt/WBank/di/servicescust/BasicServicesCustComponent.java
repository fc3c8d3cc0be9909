/*
 * Supplies a ServicesCustActivity with a PaymentController built from a ParserModule and a
 * database provider. The builder fills in a default instance for each module left unset.
 * initialize wires the two providers once. Each inject call passes the single cached controller to
 * ServicesCustPresenterInjector.injectPresenter, so every activity injected by one component
 * instance shares that controller.
 */
package mitt.WBank.di.servicescust;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.payment.PaymentController;
import mitt.WBank.PresenationLayer.Activties.ServicesCustActivity;
import mitt.WBank.PresenationLayer.Activties.ServicesCustPresenterInjector;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.application.ParserModule;
import mitt.WBank.di.application.ReaderProviderFactory;

public final class BasicServicesCustComponent implements BasicServicesCustInjector {
  private DatabaseProviderFactory databaseProvider;

  private Provider<PaymentController> paymentControllerProvider;

  private BasicServicesCustComponent(BasicServicesCustComponentBuilder builder)  {
    initialize(builder);
  }

  public static BasicServicesCustComponentBuilder builder() {
    return new BasicServicesCustComponentBuilder();
  }

  private void initialize(final BasicServicesCustComponentBuilder builder) {
    // Not wrapped in DoubleCheck, so no caching is added for the database factory. It must be set
    // before the controller provider, which takes it as an argument.
    this.databaseProvider = DatabaseProviderFactory.create(builder.databaseModule);

    // DoubleCheck calls ReaderProviderFactory's result only on the first get() and reuses that
    // controller afterwards.
    this.paymentControllerProvider =
        DoubleCheck.provider(
            ReaderProviderFactory.create(
                builder.parserModule, databaseProvider));
  }

  private ServicesCustActivity injectActivity(ServicesCustActivity instance) {
    // This get() is where the controller is first obtained for the component; later injections
    // receive the same object.
    ServicesCustPresenterInjector.injectPresenter(
        instance, paymentControllerProvider.get());
    return instance;
  }

  @Override
  public void inject(ServicesCustActivity target) {
    injectActivity(target);
  }


  public static final class BasicServicesCustComponentBuilder {
    private ParserModule parserModule;

    private DatabaseModule databaseModule;

    private BasicServicesCustComponentBuilder() {}

    // The module is not used by this component; it is only checked for null.
    @Deprecated
    public BasicServicesCustComponentBuilder contextModule(ContextModule contextModule) {
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    public BasicServicesCustComponentBuilder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public BasicServicesCustComponentBuilder parserModule(ParserModule parserModule) {
      this.parserModule = Preconditions.checkNotNull(parserModule);
      return this;
    }

    /**
     * Unset modules are replaced with new default instances, so this build() never throws. The
     * context module passed to the builder is never kept.
     */
    public BasicServicesCustInjector build() {
      if (parserModule == null) {
        this.parserModule = new ParserModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new BasicServicesCustComponent(this);
    }
  }
}
