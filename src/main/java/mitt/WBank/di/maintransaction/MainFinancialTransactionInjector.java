/*
 * Builds a smaller Dagger graph that fills the same WalletsController field of
 * MainFinancialTransactionFragment from a ProfileModule and a database factory. initialize creates
 * the database factory first and passes it into the cached controller provider, which inject
 * reads. Both modules receive defaults in build(), so the builder works with no setters called.
 * Repeated inject calls on one instance share one controller.
 */
package mitt.WBank.di.maintransaction;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.wallets.WalletsController;
import mitt.WBank.PresenationLayer.Fragment.MainFinancialTransactionFragment;
import mitt.WBank.PresenationLayer.Fragment.MainFinancialTransactionFragmentInjector;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.module.providers.ProfileFactory;
import mitt.WBank.injection.module.providers.ProfileModule;

/**
 * The interface is written out in full because the single-type import of the same simple name from
 * the Fragment package shadows this package's interface. The unqualified
 * MainFinancialTransactionFragmentInjector in injectFragment is therefore the imported
 * Fragment-package class.
 */
public final class MainFinancialTransactionInjector implements mitt.WBank.di.maintransaction.MainFinancialTransactionFragmentInjector {
  /**
   * Not cached itself. Note that this field is a DatabaseProviderFactory, while builder.module is
   * the ProfileModule.
   */
  private DatabaseProviderFactory module;

  private Provider<WalletsController> presenterProvider;

  private MainFinancialTransactionInjector(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.module = DatabaseProviderFactory.create(builder.network);

    // Must stay after the line above, because the database factory is passed in here.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ProfileFactory.create(builder.module, module));
  }

  private MainFinancialTransactionFragment injectFragment(MainFinancialTransactionFragment instance) {
    MainFinancialTransactionFragmentInjector.injectWalletsController(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainFinancialTransactionFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private ProfileModule module;

    private DatabaseModule network;

    private Builder() {
    }

    /**
     * Rejects null through checkNotNull; a later call replaces the earlier module.
     */
    public Builder profileModule(ProfileModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    // The module is unused; it is only checked for null.
    @Deprecated
    public Builder localContextModule(ContextModule legacy) {
      dagger.internal.Preconditions.checkNotNull(legacy);
      return this;
    }

    public Builder databaseModule(DatabaseModule network) {
      this.network = dagger.internal.Preconditions.checkNotNull(network);
      return this;
    }

    /**
     * Each unset module is replaced by a fresh default instance, so this method has no path that
     * fails on a missing module.
     */
    public mitt.WBank.di.maintransaction.MainFinancialTransactionFragmentInjector build() {
      if (module == null) {
        this.module = new ProfileModule();
      }
      if (network == null) {
        this.network = new DatabaseModule();
      }
      return new MainFinancialTransactionInjector(this);
    }
  }
}
