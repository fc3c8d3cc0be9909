/*
 * Wraps ApiModule.provideApiRouter as a Dagger Factory for ActivationPresenter, in the same shape
 * as ApiClientFactory. Each get() reaches provideFromProviders, which takes one DelayedRetrier
 * from the provider and hands it to provideChecked, where a null result from the module becomes
 * NullPointerException. This class keeps no presenter between calls.
 */
package mitt.WBank.di.module.local.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Builds a new ActivationPresenterImpl on every get(), so injectees never share one through this factory.
 */
public final class ApiRouterFactory implements Factory<ActivationPresenter> {
  private final ApiModule module;

  private final Provider<DelayedRetrier> infraProvider;

  /**
   * Stores the provider, not a retrier, so creating the factory requests no DelayedRetrier.
   */
  public ApiRouterFactory(ApiModule module, Provider<DelayedRetrier> infraProvider) {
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

  public static ApiRouterFactory create(ApiModule module, Provider<DelayedRetrier> infraProvider) {
    return new ApiRouterFactory(module, infraProvider);
  }

  public static ActivationPresenter provideChecked(ApiModule module, DelayedRetrier infra) {
    // A null from the module becomes NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideApiRouter(infra), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The provider is read at call time; whether the retrier is shared depends on its binding.
   */
  public static ActivationPresenter provideFromProviders(ApiModule module, Provider<DelayedRetrier> infraProvider) {
    return provideChecked(module, infraProvider.get());
  }
}
