/*
 * Supplies DigitalWalletBookFragment with two values drawn from modules that share one
 * DatabaseProviderFactory. build() fills every missing module, the private constructor runs
 * initialize, and inject asks sessionFactory and then logFactory for a value and hands each to the
 * fragment injector. None of the factories is wrapped in DoubleCheck, so this component keeps no
 * instances between injections; whatever the module factories return is passed on as is.
 */
package mitt.WBank.di.injection.components.payments.walletbook.book;

import mitt.WBank.PresenationLayer.Fragment.DigitalWalletBookFragment;
import mitt.WBank.PresenationLayer.Fragment.DigitalWalletBookFragmentInjector;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.injection.module.providers.LogFactory;
import mitt.WBank.injection.module.providers.LogModule;
import mitt.WBank.injection.module.providers.SessionFactory;
import mitt.WBank.injection.module.providers.SessionModule;

/**
 * Local graph for DigitalWalletBookFragment, in spite of its name (DigitalWalletBookInjector keeps
 * it in urlComponent). SessionModule serves the registration controller and LogModule the account
 * list, both over the database factory.
 */
public final class DaggerDigitalWalletBookUrlComponent implements DigitalWalletBookUrlComponent {
  /**
   * One instance handed to both module factories, so they draw on the same database provider.
   */
  private DatabaseProviderFactory databaseProviderFactory;

  private SessionFactory sessionFactory;

  private LogFactory logFactory;

  private DaggerDigitalWalletBookUrlComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * databaseProviderFactory must be set before the two module factories receive it.
   */
  private void initialize(final Builder builder) {
    // Reads builder.databaseModule, which build() has already made non-null.
    this.databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
    this.sessionFactory = SessionFactory.create(builder.sessionModule, databaseProviderFactory);
    // Comes after databaseProviderFactory, because create receives the field's current value.
    this.logFactory = LogFactory.create(builder.logModule, databaseProviderFactory);
  }

  private DigitalWalletBookFragment injectDigitalWalletBookFragment(DigitalWalletBookFragment instance) {
    // The overload is picked by the static type of each value: the controller goes to
    // transferService, the account list to walletListService.
    DigitalWalletBookFragmentInjector.inject(instance, sessionFactory.get());
    // Called second, so the fragment gets logFactory's value after sessionFactory's.
    DigitalWalletBookFragmentInjector.inject(instance, logFactory.get());
    return instance;
  }

  @Override
  public void inject(DigitalWalletBookFragment fragment) {
    // Each call asks both factories again; nothing from a previous injection is reused here.
    injectDigitalWalletBookFragment(fragment);
  }

  public static final class Builder {
    private DatabaseModule databaseModule;

    private SessionModule sessionModule;

    /**
     * There is no setter for this field, so build() always creates a fresh LogModule.
     */
    private LogModule logModule;

    private Builder() {
    }

    /**
     * @deprecated ContextModule is not used by this component; it is only checked for null.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      dagger.internal.Preconditions.checkNotNull(contextModule);
      // Returning this keeps the call chainable, so a setup that passes a ContextModule builds the
      // same graph as one that does not.
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      // Throws NullPointerException right away on null, rather than waiting for build().
      this.databaseModule = dagger.internal.Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder sessionModule(SessionModule sessionModule) {
      this.sessionModule = dagger.internal.Preconditions.checkNotNull(sessionModule);
      return this;
    }

    /**
     * Every module defaults to a new instance, so this build never throws.
     */
    public DigitalWalletBookUrlComponent build() {
      // With these defaults, builder().build() works without calling any setter.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (sessionModule == null) {
        this.sessionModule = new SessionModule();
      }
      if (logModule == null) {
        this.logModule = new LogModule();
      }
      return new DaggerDigitalWalletBookUrlComponent(this);
    }
  }
}
