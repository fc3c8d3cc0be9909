/*
 * Supplies ListPresenter objects built by LedgerModule.provideLedger from a DelayedRetrier taken
 * from the injected Provider. get() resolves that Provider once per call and delegates to the two
 * static overloads. Those overloads stay public, so code holding a module can build an instance
 * without a factory.
 */
package mitt.WBank.di.accounts2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.presenter.list.ListPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class LedgerProviderFactory implements Factory<ListPresenter> {
  private final LedgerModule module;

  private final Provider<DelayedRetrier> providerProvider;

  public LedgerProviderFactory(LedgerModule module, Provider<DelayedRetrier> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ListPresenter get() {
    return proxyProvideLedger(module, providerProvider);
  }

  public static ListPresenter proxyProvideLedger(LedgerModule instance,
      Provider<DelayedRetrier> providerProvider) {
    return proxyProvideLedger(instance, providerProvider.get());
  }

  public static ListPresenter proxyProvideLedger(LedgerModule instance,
      DelayedRetrier accessor) {
    // A null from provideLedger becomes a NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideLedger(accessor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LedgerProviderFactory create(LedgerModule module,
      Provider<DelayedRetrier> providerProvider) {
    return new LedgerProviderFactory(module, providerProvider);
  }
}
