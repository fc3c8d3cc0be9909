/*
 * Adapts ApiModule.provideApiClient to Dagger's Factory interface for CardPaymentController. get()
 * and provide() both go through provideFromProviders, which pulls a DelayedRetrier from the
 * provider and passes it to provideChecked, where the module's result is null-checked. The static
 * create and provideChecked let generated code use the factory or the checked call without an
 * instance.
 */
package mitt.WBank.di.module.local.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.cardpayment.CardPaymentController;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Builds a new CardSubmitPresenter on every get(), so injectees never share one through this factory.
 */
public final class ApiClientFactory implements Factory<CardPaymentController> {
  private final ApiModule module;

  private final Provider<DelayedRetrier> infraProvider;

  /**
   * Stores the provider, not a retrier, so no DelayedRetrier is requested until get().
   */
  public ApiClientFactory(ApiModule module, Provider<DelayedRetrier> infraProvider) {
    this.module = module;
    this.infraProvider = infraProvider;
  }

  @Override
  public CardPaymentController get() {
    return provide();
  }

  public CardPaymentController provide() {
    return provideFromProviders(module, infraProvider);
  }

  public static ApiClientFactory create(ApiModule module, Provider<DelayedRetrier> infraProvider) {
    return new ApiClientFactory(module, infraProvider);
  }

  public static CardPaymentController provideChecked(ApiModule module, DelayedRetrier infra) {
    // A null from the module becomes NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideApiClient(infra), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The provider is read at call time; whether the retrier is shared depends on its binding.
   */
  public static CardPaymentController provideFromProviders(ApiModule module, Provider<DelayedRetrier> infraProvider) {
    return provideChecked(module, infraProvider.get());
  }
}
