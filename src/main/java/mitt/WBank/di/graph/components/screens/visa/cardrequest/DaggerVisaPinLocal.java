/*
 * Assembles a small object graph whose only product is an ActivationPresenter, handed to both the
 * card request fragment and the PIN request fragment. A caller gets a Builder, may supply modules,
 * and calls build; the constructor then runs initialize once to connect the database factory to
 * the presenter factory. Each inject call afterward reads the presenter provider and passes the
 * result to the fragment's static injector, so all state lives in the two fields set during
 * construction.
 */
package mitt.WBank.di.graph.components.screens.visa.cardrequest;

import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.PresenationLayer.Fragment.ReqsuestInternationalVisaCradFragment;
import mitt.WBank.PresenationLayer.Fragment.ReqsuestInternationalVisaCradFragmentInjector;
import mitt.WBank.PresenationLayer.Fragment.RequsetPinOfInternationalVisaCardFragment;
import mitt.WBank.PresenationLayer.Fragment.RequsetPinOfInternationalVisaCardFragmentInjector;
import mitt.WBank.di.application.StatementModule;
import mitt.WBank.di.application.StatementServiceFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;

/**
 * Local graph for the two visa card request screens. StatementModule serves the presenter over
 * the database factory; both screens of one graph share it.
 */
public final class DaggerVisaPinLocal implements VisaPinLocalInjector {
  /**
   * Not wrapped in DoubleCheck, so whether its values are reused is left to
   * DatabaseProviderFactory; the presenter factory is its only reader.
   */
  private DatabaseProviderFactory databaseProviderFactory;

  /**
   * DoubleCheck defers building the presenter to the first get and returns that same instance on
   * every later get from this component.
   */
  private javax.inject.Provider<ActivationPresenter> activationPresenterProvider;

  /**
   * Reached only from Builder.build, which fills in both modules first, so initialize never reads
   * a null module.
   */
  private DaggerVisaPinLocal(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * databaseProviderFactory must be set before the StatementModule factory receives it.
   */
  private void initialize(final Builder builder) {
    this.databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
    this.activationPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            StatementServiceFactory.create(builder.statementModule, databaseProviderFactory));
  }

  private ReqsuestInternationalVisaCradFragment injectReqsuestInternationalVisaCradFragment(ReqsuestInternationalVisaCradFragment instance) {
    // Returns the instance it was given so calls can chain; the public inject ignores the return
    // value.
    ReqsuestInternationalVisaCradFragmentInjector.inject(instance, activationPresenterProvider.get());
    return instance;
  }

  private RequsetPinOfInternationalVisaCardFragment injectRequsetPinOfInternationalVisaCardFragment(RequsetPinOfInternationalVisaCardFragment instance) {
    RequsetPinOfInternationalVisaCardFragmentInjector.inject(instance, activationPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ReqsuestInternationalVisaCradFragment fragment) {
    injectReqsuestInternationalVisaCradFragment(fragment);
  }

  @Override
  public void inject(RequsetPinOfInternationalVisaCardFragment fragment) {
    injectRequsetPinOfInternationalVisaCardFragment(fragment);
  }

  public static final class Builder {
    private DatabaseModule databaseModule;

    private StatementModule statementModule;

    private Builder() {
    }

    /**
     * @deprecated ContextModule is not used by this component; it is only checked for null.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // A null argument still throws NullPointerException even though the module is then dropped.
      dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      // Null is rejected with NullPointerException; to get the default instead, leave this setter
      // uncalled.
      this.databaseModule = dagger.internal.Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder statementModule(StatementModule statementModule) {
      this.statementModule = dagger.internal.Preconditions.checkNotNull(statementModule);
      return this;
    }

    /**
     * Both modules default to new instances, so this build never throws.
     */
    public VisaPinLocalInjector build() {
      // Defaults are stored on the builder, so calling build twice keeps the same modules but
      // yields two components, each with its own cached presenter.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (statementModule == null) {
        this.statementModule = new StatementModule();
      }
      return new DaggerVisaPinLocal(this);
    }
  }
}
