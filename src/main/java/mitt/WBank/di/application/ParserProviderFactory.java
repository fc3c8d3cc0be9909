/*
 * Supplies BranchListPresenter objects by calling RepositoryModule.provideParser, which returns an
 * OfflineBranchListPresenter over a DelayedRetrier drawn from the Provider. It reads
 * RepositoryModule, not ParserModule, whose provideParser has a different return type. Each get()
 * draws the retriever again and yields a new presenter.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class ParserProviderFactory implements Factory<BranchListPresenter> {
  private final RepositoryModule module;

  private final Provider<DelayedRetrier> providerProvider;

  public ParserProviderFactory(RepositoryModule module, Provider<DelayedRetrier> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public BranchListPresenter get() {
    return proxyProvideParser(module, providerProvider);
  }

  public static BranchListPresenter proxyProvideParser(RepositoryModule instance,
      Provider<DelayedRetrier> providerProvider) {
    return proxyProvideParser(instance, providerProvider.get());
  }

  public static BranchListPresenter proxyProvideParser(RepositoryModule instance,
      DelayedRetrier accessor) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideParser(accessor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParserProviderFactory create(RepositoryModule module,
      Provider<DelayedRetrier> providerProvider) {
    return new ParserProviderFactory(module, providerProvider);
  }
}
