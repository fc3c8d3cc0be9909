/*
 * Supplies ActivationPresenter instances by reading a DelayedRetrier from its provider and passing
 * it to StatementModule.provideService, which wraps it in an ActivationPresenterImpl. get and
 * provide lead to the static provideFromProviders, which resolves the retrier, and then to
 * provideChecked, which calls the module and rejects null.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class StatementServiceFactory implements Factory<ActivationPresenter> {
  private final StatementModule module;

  private final Provider<DelayedRetrier> infraProvider;

  public StatementServiceFactory(StatementModule module, Provider<DelayedRetrier> infraProvider) {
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

  public static StatementServiceFactory create(StatementModule module, Provider<DelayedRetrier> infraProvider) {
    return new StatementServiceFactory(module, infraProvider);
  }

  /**
   * A null from provideService becomes a NullPointerException with this message, and a non-null
   * presenter is returned as is.
   */
  public static ActivationPresenter provideChecked(StatementModule module, DelayedRetrier infra) {
    return Preconditions.checkNotNull(module.provideService(infra), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivationPresenter provideFromProviders(StatementModule module, Provider<DelayedRetrier> infraProvider) {
    return provideChecked(module, infraProvider.get());
  }
}
