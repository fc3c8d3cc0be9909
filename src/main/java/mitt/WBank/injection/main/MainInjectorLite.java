/*
 * Builds a minimal graph that gives a MainFragment its PackageListBinder from only a ProfileModule
 * and a DatabaseProviderFactory, with no context, codecs or stores. initialize creates the
 * database factory first and hands it to ProfileFactory, and inject places the result in the
 * fragment. Builder defaults both modules, so builder().build() needs no setter calls, and
 * DoubleCheck caches the binder for each injector.
 */
package mitt.WBank.injection.main;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.packagelist.PackageListBinder;
import mitt.WBank.PresenationLayer.Fragment.MainFragment;
import mitt.WBank.PresenationLayer.Fragment.MainFragmentInjector;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.providers2.ProfileFactory;
import mitt.WBank.di.providers2.ProfileModule;

public final class MainInjectorLite implements MainMembersInjector {
  /**
   * A raw factory handed straight to ProfileFactory without DoubleCheck.
   */
  private DatabaseProviderFactory storageProvider;

  private Provider<PackageListBinder> mainPresenterProvider;

  private MainInjectorLite(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.storageProvider = DatabaseProviderFactory.create(builder.configModule);
    // Needs storageProvider, so it is assigned second.
    this.mainPresenterProvider = DoubleCheck.provider(ProfileFactory.create(builder.navigation, storageProvider));
  }

  private MainFragment injectMainFragment(MainFragment instance) {
    // Every fragment injected through one instance gets the same cached binder.
    MainFragmentInjector.injectMainPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainFragment fragment) {
    injectMainFragment(fragment);
  }

  public static final class Builder {
    private ProfileModule navigation;

    private DatabaseModule configModule;

    private Builder() {
    }

    // module is not used by this component; it is only checked for null
    @Deprecated
    public Builder contextModule(ContextModule storageModule) {
      Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);// check for null
      return this;
    }

    public Builder profileModule(ProfileModule navigation) {
      this.navigation = Preconditions.checkNotNull(navigation);// check for null
      return this;
    }

    /**
     * Never throws: both modules fall back to new instances, and no ContextModule is needed
     * because the contextModule setter stores nothing.
     */
    public MainMembersInjector build() {
      if (navigation == null) {
        this.navigation = new ProfileModule();
      }
      if (configModule == null) {
        this.configModule = new DatabaseModule();
      }
      return new MainInjectorLite(this);
    }
  }
}
