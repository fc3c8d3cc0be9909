/*
 * Supplies a WalletsController for Dagger by taking a wallets2 WalletsPresenter from the injected
 * provider and passing it to InfrastructureModule.provideWalletsController, which wraps it in the
 * wallets package's WalletsPresenter. get() goes through provideInstance and then
 * provideWalletsController, which rejects null.
 */
package mitt.WBank.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.wallets.WalletsController;
import mitt.WBank.ApplicationLayer.wallets2.WalletsPresenter;

public final class ClientProvider implements Factory<WalletsController> {
  private final InfrastructureModule module;

  private final Provider<WalletsPresenter> presenterProvider;

  public ClientProvider(InfrastructureModule module,
      Provider<WalletsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WalletsController get() {
    return provideInstance(module, presenterProvider);
  }

  public static WalletsController provideInstance(InfrastructureModule module,
      Provider<WalletsPresenter> presenterProvider) {
    // Resolves a presenter from the provider on each call, so each controller wraps whatever that
    // provider returns at that moment.
    return provideWalletsController(module, presenterProvider.get());
  }

  public static WalletsController provideWalletsController(InfrastructureModule module,
      WalletsPresenter presenter) {
    // A null from the module becomes a NullPointerException;
    // InfrastructureModule.provideWalletsController always returns a newly constructed object, so
    // with that module the check does not trigger.
    return Preconditions.checkNotNull(module.provideWalletsController(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientProvider create(InfrastructureModule module,
      Provider<WalletsPresenter> presenterProvider) {
    return new ClientProvider(module, presenterProvider);
  }
}
