/*
 * Produces one VerificationPresenter for VerificationCodeOfVisaTransactionsFragment from a
 * DatabaseModule and a CardModule. Builder.build fills either module with a new instance when
 * unset and hands itself to the constructor, whose initialize links the database factory into the
 * presenter factory. Each inject reads the cached presenter and passes it to the fragment's static
 * injector.
 */
package mitt.WBank.di.graph.components.screens.visa.transactions;

import mitt.WBank.ApplicationLayer.verification.VerificationPresenter;
import mitt.WBank.PresenationLayer.Fragment.VerificationCodeOfVisaTransactionsFragment;
import mitt.WBank.PresenationLayer.Fragment.VerificationCodeOfVisaTransactionsFragmentInjector;
import mitt.WBank.di.application.CardModule;
import mitt.WBank.di.application.CardServiceFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;

/**
 * Local graph for VerificationCodeOfVisaTransactionsFragment: CardModule serves the verification
 * presenter over the database factory.
 */
public final class DaggerVisaTransactionLocal implements VisaTransactionLocalComponent {
  /**
   * Uncached here; the CardModule factory is its only reader, so reuse of its values is up to
   * DatabaseProviderFactory.
   */
  private DatabaseProviderFactory databaseProviderFactory;

  /**
   * Lazy and cached: the first get builds the VerificationPresenter, and later gets from this
   * component return the same one.
   */
  private javax.inject.Provider<VerificationPresenter> verificationPresenterProvider;

  private DaggerVisaTransactionLocal(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * databaseProviderFactory must be set before the CardModule factory receives it.
   */
  private void initialize(final Builder builder) {
    this.databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
    this.verificationPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            CardServiceFactory.create(builder.cardModule, databaseProviderFactory));
  }

  private VerificationCodeOfVisaTransactionsFragment injectVerificationCodeOfVisaTransactionsFragment(VerificationCodeOfVisaTransactionsFragment instance) {
    // Re-injecting the same fragment, or injecting a new one, gives the presenter built on the
    // first call.
    VerificationCodeOfVisaTransactionsFragmentInjector.inject(instance, verificationPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VerificationCodeOfVisaTransactionsFragment fragment) {
    injectVerificationCodeOfVisaTransactionsFragment(fragment);
  }

  public static final class Builder {
    private DatabaseModule databaseModule;

    private CardModule cardModule;

    private Builder() {
    }

    /**
     * @deprecated ContextModule is not used by this component; it is only checked for null.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // Null still throws NullPointerException, though the module is never stored.
      dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = dagger.internal.Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder cardModule(CardModule cardModule) {
      this.cardModule = dagger.internal.Preconditions.checkNotNull(cardModule);
      return this;
    }

    /**
     * Both modules default to new instances, so this build never throws.
     */
    public VisaTransactionLocalComponent build() {
      // Calling build twice yields two components with separate cached presenters, though both
      // read the same modules kept on this builder.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (cardModule == null) {
        this.cardModule = new CardModule();
      }
      return new DaggerVisaTransactionLocal(this);
    }
  }
}
