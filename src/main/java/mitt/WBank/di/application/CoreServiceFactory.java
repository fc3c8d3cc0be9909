/*
 * Supplies ActivationPresenter instances by passing a DelayedRetrier, fetched from its provider,
 * to MapperModule.provideIndex. StatementServiceFactory yields the same ActivationPresenter type
 * through StatementModule, so the two paths are separate and changing one does not alter the
 * other. Calls run through get, provide, provideFromProviders and provideChecked.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class CoreServiceFactory implements Factory<ActivationPresenter> {
  private final MapperModule module;

  private final Provider<DelayedRetrier> infraProvider;

  public CoreServiceFactory(MapperModule module, Provider<DelayedRetrier> infraProvider) {
    this.module = module;
    this.infraProvider = infraProvider;
  }

  @Override
  public ActivationPresenter get() {
    return provide();
  }

  public ActivationPresenter provide() {
    return provideFromProviders(module, infraProvider);
  }

  public static CoreServiceFactory create(MapperModule module, Provider<DelayedRetrier> infraProvider) {
    return new CoreServiceFactory(module, infraProvider);
  }

  /**
   * A null from provideIndex becomes a NullPointerException with this message rather than a null
   * injection.
   */
  public static ActivationPresenter provideChecked(MapperModule module, DelayedRetrier infra) {
    return Preconditions.checkNotNull(module.provideIndex(infra), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivationPresenter provideFromProviders(MapperModule module, Provider<DelayedRetrier> infraProvider) {
    return provideChecked(module, infraProvider.get());
  }
}
