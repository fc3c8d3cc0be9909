/*
 * Supplies a BuyVoucherFragment with a VerificationController built from a ProfileModule2 and a
 * database provider. The builder collects modules and fills in a default instance for any module
 * left unset. The private constructor then wires the providers once in initialize. Each inject
 * call hands the single cached controller to BuyVoucherFragmentInjector.injectPresenter, so one
 * component instance gives every fragment it injects the same controller.
 */
package mitt.WBank.di.buyvoucher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.presenters.verification.main.VerificationController;
import mitt.WBank.PresenationLayer.Fragment.BuyVoucherFragment;
import mitt.WBank.PresenationLayer.Fragment.BuyVoucherFragmentInjector;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.modules.local.screens.ProfileModule2;
import mitt.WBank.di.modules.local.screens.ProfileAdapterFactory;

public final class BasicBuyVoucherComponent implements BasicBuyVoucherInjector {
  private DatabaseProviderFactory databaseProvider;

  private Provider<VerificationController> verificationControllerProvider;

  private BasicBuyVoucherComponent(BasicBuyVoucherComponentBuilder builder)  {
    initialize(builder);
  }

  public static BasicBuyVoucherComponentBuilder builder() {
    return new BasicBuyVoucherComponentBuilder();
  }

  private void initialize(final BasicBuyVoucherComponentBuilder builder) {
    // Stored without a DoubleCheck wrapper, so this component adds no caching to the database
    // factory. It must be assigned before the controller provider that receives it, or that
    // factory would get null.
    this.databaseProvider = DatabaseProviderFactory.create(builder.databaseModule);

    // DoubleCheck calls the wrapped factory only on the first get() and returns that same result
    // on every later call.
    this.verificationControllerProvider =
        DoubleCheck.provider(
            ProfileAdapterFactory.create(
                builder.profileModule, databaseProvider));
  }

  private BuyVoucherFragment injectFragment(BuyVoucherFragment instance) {
    // The first inject on a component triggers the one build of the controller; later injections
    // reuse it.
    BuyVoucherFragmentInjector.injectPresenter(
        instance, verificationControllerProvider.get());
    return instance;
  }

  @Override
  public void inject(BuyVoucherFragment target) {
    injectFragment(target);
  }


  public static final class BasicBuyVoucherComponentBuilder {
    private ProfileModule2 profileModule;

    private DatabaseModule databaseModule;

    private BasicBuyVoucherComponentBuilder() {}

    // The module is not used by this component; it is only checked for null.
    @Deprecated
    public BasicBuyVoucherComponentBuilder contextModule(ContextModule contextModule) {
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    public BasicBuyVoucherComponentBuilder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public BasicBuyVoucherComponentBuilder profileModule2(ProfileModule2 profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Missing modules get fresh default instances, so build() cannot fail because a module is
     * unset. The context module is never stored, whether or not it was passed.
     */
    public BasicBuyVoucherInjector build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule2();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new BasicBuyVoucherComponent(this);
    }
  }
}
