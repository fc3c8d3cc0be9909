/*
 * Adapts DataModule.createDataRepository to Dagger's Factory for VerificationController. Each
 * get() resolves a BvTransactionController and a ResendCodePresenter from the providers, in that
 * order, and the module combines them into a new VerificationControllerImpl. The provider overload
 * resolves the values, and the value overload applies the null check.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.presenters.verification.main.VerificationController;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.request.bv.BvTransactionController;

public final class DataRepositoryFactory implements Factory<VerificationController> {
  private final DataModule module;

  /**
   * Supplies the BvTransactionController, which is passed to the module as store.
   */
  private final Provider<BvTransactionController> storeProvider;

  /**
   * Supplies the ResendCodePresenter, which is passed to the module as gateway.
   */
  private final Provider<ResendCodePresenter> gatewayProvider;

  public DataRepositoryFactory(DataModule module, Provider<BvTransactionController> storeProvider,
      Provider<ResendCodePresenter> gatewayProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.gatewayProvider = gatewayProvider;
  }

  public static VerificationController provideDataRepository(DataModule instance,
      Provider<BvTransactionController> storeProvider, Provider<ResendCodePresenter> gatewayProvider) {
    // The store is resolved before the gateway, and both are resolved again on every call.
    return provideDataRepository(instance, storeProvider.get(), gatewayProvider.get());
  }

  public static VerificationController provideDataRepository(DataModule instance, BvTransactionController store,
      ResendCodePresenter gateway) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createDataRepository(store, gateway), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataRepositoryFactory createFactory(DataModule module,
      Provider<BvTransactionController> storeProvider, Provider<ResendCodePresenter> gatewayProvider) {
    return new DataRepositoryFactory(module, storeProvider, gatewayProvider);
  }

  @Override
  public VerificationController get() {
    return provide();
  }

  public VerificationController provide() {
    // Hands over the providers themselves, so resolution happens anew on each provide().
    return provideDataRepository(module, storeProvider, gatewayProvider);
  }

}
