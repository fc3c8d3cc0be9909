/*
 * Supplies PaymentPresenter objects through StatementModule.provideStatement, which wraps a
 * DelayedRetrier in a LocalPaymentPresenter. get() pulls the retriever from its Provider on every
 * call and passes it through the Provider overload to the value overload. It returns a new
 * presenter each time and rejects a null result.
 */
package mitt.WBank.di.accounts2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.presenter.payment.PaymentPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class StatementProviderFactory implements Factory<PaymentPresenter> {
  private final StatementModule module;

  private final Provider<DelayedRetrier> providerProvider;

  public StatementProviderFactory(StatementModule module, Provider<DelayedRetrier> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PaymentPresenter get() {
    return proxyProvideStatement(module, providerProvider);
  }

  public static PaymentPresenter proxyProvideStatement(StatementModule instance,
      Provider<DelayedRetrier> providerProvider) {
    return proxyProvideStatement(instance, providerProvider.get());
  }

  public static PaymentPresenter proxyProvideStatement(StatementModule instance,
      DelayedRetrier accessor) {
    // checkNotNull throws NullPointerException with this message rather than returning null to the
    // graph.
    return Preconditions.checkNotNull(instance.provideStatement(accessor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StatementProviderFactory create(StatementModule module,
      Provider<DelayedRetrier> providerProvider) {
    return new StatementProviderFactory(module, providerProvider);
  }
}
