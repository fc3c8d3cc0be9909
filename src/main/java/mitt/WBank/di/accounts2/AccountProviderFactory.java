/*
 * Supplies PaymentContract objects by fetching a DelayedRetrier from the injected Provider and
 * handing it to AccountModule.provideAccount. The Provider is queried anew on every get(), so
 * whether calls share one retriever depends on that Provider. The presenter itself is new each
 * time, since provideAccount calls new.
 */
package mitt.WBank.di.accounts2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.features.payments.flow.confirm.PaymentContract;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class AccountProviderFactory implements Factory<PaymentContract> {
  private final AccountModule module;

  private final Provider<DelayedRetrier> providerProvider;

  public AccountProviderFactory(AccountModule module, Provider<DelayedRetrier> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PaymentContract get() {
    return proxyProvideAccount(module, providerProvider);
  }

  public static PaymentContract proxyProvideAccount(AccountModule instance,
      Provider<DelayedRetrier> providerProvider) {
    return proxyProvideAccount(instance, providerProvider.get());
  }

  public static PaymentContract proxyProvideAccount(AccountModule instance,
      DelayedRetrier accessor) {
    // Throws NullPointerException with this message if provideAccount returns null.
    return Preconditions.checkNotNull(instance.provideAccount(accessor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountProviderFactory create(AccountModule module,
      Provider<DelayedRetrier> providerProvider) {
    return new AccountProviderFactory(module, providerProvider);
  }
}
