/*
 * Supplies ListPresenter objects through RepositoryModule.provideReader, which builds a
 * LocalListPresenter over a DelayedRetrier fetched from the Provider. It takes RepositoryModule,
 * not ServiceModule. get() fetches the retriever on every call and never caches the presenter.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.presenter.list.ListPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class ServiceProviderFactory implements Factory<ListPresenter> {
  private final RepositoryModule module;

  private final Provider<DelayedRetrier> providerProvider;

  public ServiceProviderFactory(RepositoryModule module, Provider<DelayedRetrier> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ListPresenter get() {
    return proxyProvideReader(module, providerProvider);
  }

  public static ListPresenter proxyProvideReader(RepositoryModule instance,
      Provider<DelayedRetrier> providerProvider) {
    return proxyProvideReader(instance, providerProvider.get());
  }

  public static ListPresenter proxyProvideReader(RepositoryModule instance,
      DelayedRetrier accessor) {
    // Rejects a null from provideReader with NullPointerException, so callers of get() never see
    // null.
    return Preconditions.checkNotNull(instance.provideReader(accessor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceProviderFactory create(RepositoryModule module,
      Provider<DelayedRetrier> providerProvider) {
    return new ServiceProviderFactory(module, providerProvider);
  }
}
