/*
 * Supplies PinPresenter instances by reading a DelayedRetrier from its provider and handing it to
 * ProfileModule.provideService. get and provide lead to the static provideFromProviders, which
 * resolves the retrier, and then to provideChecked, which calls the module. The static pair can
 * also be used without a factory instance.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.pin.PinPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class ProfileServiceFactory implements Factory<PinPresenter> {
  private final ProfileModule module;

  private final Provider<DelayedRetrier> infraProvider;

  public ProfileServiceFactory(ProfileModule module, Provider<DelayedRetrier> infraProvider) {
    this.module = module;
    this.infraProvider = infraProvider;
  }

  @Override
  public PinPresenter get() {
    return provide();
  }

  public PinPresenter provide() {
    return provideFromProviders(module, infraProvider);
  }

  public static ProfileServiceFactory create(ProfileModule module, Provider<DelayedRetrier> infraProvider) {
    return new ProfileServiceFactory(module, infraProvider);
  }

  /**
   * checkNotNull converts a null module result into a NullPointerException carrying this message.
   */
  public static PinPresenter provideChecked(ProfileModule module, DelayedRetrier infra) {
    return Preconditions.checkNotNull(module.provideService(infra), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PinPresenter provideFromProviders(ProfileModule module, Provider<DelayedRetrier> infraProvider) {
    return provideChecked(module, infraProvider.get());
  }
}
