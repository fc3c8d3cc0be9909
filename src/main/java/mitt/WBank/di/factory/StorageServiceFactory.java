/*
 * Supplies a DatabaseHelper through RepositoryModule2.createInfrastructureService, which
 * constructs a new DatabaseHelper around the Context resolved from the provider. It yields the
 * same type as InfrastructureServiceFactory, but from RepositoryModule2 instead of AppModule3.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;

public final class StorageServiceFactory implements Factory<DatabaseHelper> {
  private final RepositoryModule2 module;

  private final Provider<Context> contextProvider;

  public StorageServiceFactory(RepositoryModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    return provideStorageServiceFromProvider(module, contextProvider);
  }

  public static StorageServiceFactory create(RepositoryModule2 module,
      Provider<Context> contextProvider) {
    return new StorageServiceFactory(module, contextProvider);
  }

  public static DatabaseHelper provideStorageServiceFromProvider(RepositoryModule2 instance,
      Provider<Context> contextProvider) {
    // A Context is fetched on each call, and the module builds a new helper every time.
    return provideStorageService(instance, contextProvider.get());
  }

  public static DatabaseHelper provideStorageService(RepositoryModule2 instance, Context context) {
    // A null helper from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createInfrastructureService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
