/*
 * Supplies ConfirmationBinder instances by fetching a DelayedRetrier from its provider and passing
 * it to AuthModule.provideService. get and provide both route through the static
 * provideFromProviders, which resolves the dependency, and then provideChecked, which calls the
 * module and rejects a null result.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.confirmation.ConfirmationBinder;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class AuthServiceFactory implements Factory<ConfirmationBinder> {
  private final AuthModule module;

  private final Provider<DelayedRetrier> infraProvider;

  public AuthServiceFactory(AuthModule module, Provider<DelayedRetrier> infraProvider) {
    this.module = module;
    this.infraProvider = infraProvider;
  }

  @Override
  public ConfirmationBinder get() {
    return provide();
  }

  public ConfirmationBinder provide() {
    return provideFromProviders(module, infraProvider);
  }

  public static AuthServiceFactory create(AuthModule module, Provider<DelayedRetrier> infraProvider) {
    return new AuthServiceFactory(module, infraProvider);
  }

  /**
   * checkNotNull throws NullPointerException carrying this message when the module returns null,
   * and otherwise returns the object unchanged.
   */
  public static ConfirmationBinder provideChecked(AuthModule module, DelayedRetrier infra) {
    return Preconditions.checkNotNull(module.provideService(infra), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfirmationBinder provideFromProviders(AuthModule module, Provider<DelayedRetrier> infraProvider) {
    return provideChecked(module, infraProvider.get());
  }
}
