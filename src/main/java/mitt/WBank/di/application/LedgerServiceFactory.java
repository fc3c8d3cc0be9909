/*
 * Supplies ConnectionBinder instances by fetching a DelayedRetrier from its provider and passing
 * it to LedgerModule.provideLedgerService. Only that method of LedgerModule is reached from here,
 * not the module's CardListController method. get and provide both lead to the static
 * provideFromProviders, which resolves the retrier, and then to provideChecked, which calls the
 * module.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.connection.ConnectionBinder;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class LedgerServiceFactory implements Factory<ConnectionBinder> {
  private final LedgerModule module;

  private final Provider<DelayedRetrier> infraProvider;

  public LedgerServiceFactory(LedgerModule module, Provider<DelayedRetrier> infraProvider) {
    this.module = module;
    this.infraProvider = infraProvider;
  }

  @Override
  public ConnectionBinder get() {
    return provide();
  }

  public ConnectionBinder provide() {
    return provideFromProviders(module, infraProvider);
  }

  public static LedgerServiceFactory create(LedgerModule module, Provider<DelayedRetrier> infraProvider) {
    return new LedgerServiceFactory(module, infraProvider);
  }

  /**
   * checkNotNull turns a null module result into a NullPointerException with this message.
   */
  public static ConnectionBinder provideChecked(LedgerModule module, DelayedRetrier infra) {
    return Preconditions.checkNotNull(module.provideLedgerService(infra), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConnectionBinder provideFromProviders(LedgerModule module, Provider<DelayedRetrier> infraProvider) {
    return provideChecked(module, infraProvider.get());
  }
}
