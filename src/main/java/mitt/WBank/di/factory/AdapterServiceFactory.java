/*
 * Builds a SaveAccountPresenterImpl on each get() call: it pulls a DatabaseHelper from the
 * injected provider and hands it to RepositoryModule2.createAdapterService, which wraps it in a
 * new presenter, then rejects a null result. The static methods let a caller skip the instance and
 * pass either a provider or a helper it already holds.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.accounts.save.SaveAccountPresenterImpl;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;

public final class AdapterServiceFactory implements Factory<SaveAccountPresenterImpl> {
  private final RepositoryModule2 module;

  private final Provider<DatabaseHelper> infrastructureProvider;

  public AdapterServiceFactory(RepositoryModule2 module,
      Provider<DatabaseHelper> infrastructureProvider) {
    this.module = module;
    this.infrastructureProvider = infrastructureProvider;
  }

  @Override
  public SaveAccountPresenterImpl get() {
    return provideAdapterServiceFromProvider(module, infrastructureProvider);
  }

  public static SaveAccountPresenterImpl provideAdapterServiceFromProvider(
      RepositoryModule2 module, Provider<DatabaseHelper> infrastructureProvider) {
    // The helper is fetched from the provider at every call, so whether it is shared between
    // presenters depends on that provider.
    return provideAdapterService(module, infrastructureProvider.get());
  }

  public static SaveAccountPresenterImpl provideAdapterService(RepositoryModule2 module,
      DatabaseHelper infrastructure) {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(module.createAdapterService(infrastructure), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdapterServiceFactory create(RepositoryModule2 module,
      Provider<DatabaseHelper> infrastructureProvider) {
    return new AdapterServiceFactory(module, infrastructureProvider);
  }
}
