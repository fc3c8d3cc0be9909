/*
 * Supplies RequestController instances by reading a DelayedRetrier from its provider and passing
 * it to PaymentModule.provideService, which wraps it in a RequestLoader. get and provide lead to
 * the static provideFromProviders, which resolves the retrier, and then to provideChecked, which
 * calls the module and rejects null.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.internationalvisa.RequestController;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class PaymentServiceFactory implements Factory<RequestController> {
  private final PaymentModule module;

  private final Provider<DelayedRetrier> infraProvider;

  public PaymentServiceFactory(PaymentModule module, Provider<DelayedRetrier> infraProvider) {
    this.module = module;
    this.infraProvider = infraProvider;
  }

  @Override
  public RequestController get() {
    return provide();
  }

  public RequestController provide() {
    return provideFromProviders(module, infraProvider);
  }

  public static PaymentServiceFactory create(PaymentModule module, Provider<DelayedRetrier> infraProvider) {
    return new PaymentServiceFactory(module, infraProvider);
  }

  /**
   * A null from provideService raises NullPointerException with this message, and any non-null
   * result passes through unchanged.
   */
  public static RequestController provideChecked(PaymentModule module, DelayedRetrier infra) {
    return Preconditions.checkNotNull(module.provideService(infra), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestController provideFromProviders(PaymentModule module, Provider<DelayedRetrier> infraProvider) {
    return provideChecked(module, infraProvider.get());
  }
}
