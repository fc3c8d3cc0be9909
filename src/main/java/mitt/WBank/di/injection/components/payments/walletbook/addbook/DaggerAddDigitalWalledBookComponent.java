/*
 * Builds a small graph that hands AddNewDigitalWalledBookFragment a contract obtained from
 * CacheFactory. Callers go through builder(), may set the database and cache modules, then call
 * build(), which fills in missing modules before the private constructor runs initialize once.
 * inject calls the cache factory's get() on every call, with no DoubleCheck wrapper in between.
 * The database provider factory is the only state shared between injections, and it reaches the
 * fragment only through CacheFactory.
 */
package mitt.WBank.di.injection.components.payments.walletbook.addbook;

import mitt.WBank.PresenationLayer.Fragment.AddNewDigitalWalledBookFragment;
import mitt.WBank.PresenationLayer.Fragment.AddNewDigitalWalledBookFragmentInjector;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.injection.module.providers.CacheFactory;
import mitt.WBank.injection.module.providers.CacheModule;

/**
 * Local graph for AddNewDigitalWalledBookFragment: the wallet book contract is served by
 * CacheModule over the database factory, so no request leaves the device.
 */
public final class DaggerAddDigitalWalledBookComponent implements AddDigitalWalledBookComponent {
  /**
   * Created from the database module in initialize and kept only to be handed to cacheFactory.
   */
  private DatabaseProviderFactory databaseProviderFactory;

  private CacheFactory cacheFactory;

  /**
   * Private, so instances come only from Builder.build(), which makes both modules non-null before
   * initialize reads them.
   */
  private DaggerAddDigitalWalledBookComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * databaseProviderFactory must be set before CacheFactory receives it.
   */
  private void initialize(final Builder builder) {
    this.databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
    this.cacheFactory = CacheFactory.create(builder.cacheModule, databaseProviderFactory);
  }

  private AddNewDigitalWalledBookFragment injectAddNewDigitalWalledBookFragment(
      AddNewDigitalWalledBookFragment instance) {
    // Not cached, so each injected fragment gets its own contract.
    AddNewDigitalWalledBookFragmentInjector.inject(instance, cacheFactory.get());
    return instance;
  }

  @Override
  public void inject(AddNewDigitalWalledBookFragment fragment) {
    // One component instance can inject any number of fragments; each call goes back to
    // cacheFactory.
    injectAddNewDigitalWalledBookFragment(fragment);
  }

  public static final class Builder {
    private DatabaseModule databaseModule;

    private CacheModule cacheModule;

    private Builder() {
    }

    /**
     * @deprecated ContextModule is not used by this component; it is only checked for null.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      // checkNotNull throws NullPointerException on a null argument, so an explicit null fails
      // here and only an unset module gets the default in build().
      this.databaseModule = dagger.internal.Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = dagger.internal.Preconditions.checkNotNull(cacheModule);
      return this;
    }

    /**
     * Both modules default to new instances, so this build never throws.
     */
    public AddDigitalWalledBookComponent build() {
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      return new DaggerAddDigitalWalledBookComponent(this);
    }
  }
}
