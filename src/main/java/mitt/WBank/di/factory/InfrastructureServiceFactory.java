/*
 * Supplies a DatabaseHelper by resolving a Context from its provider and handing it to
 * AppModule3.createDatabaseHelper. The result is the type AdapterServiceFactory consumes through
 * its Provider<DatabaseHelper>.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;

public final class InfrastructureServiceFactory implements Factory<DatabaseHelper> {
  private final AppModule3 module;

  private final Provider<Context> contextProvider;

  public InfrastructureServiceFactory(AppModule3 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    return provideInfrastructureServiceFromProvider(module, contextProvider);
  }

  public static InfrastructureServiceFactory create(AppModule3 module,
      Provider<Context> contextProvider) {
    return new InfrastructureServiceFactory(module, contextProvider);
  }

  public static DatabaseHelper provideInfrastructureServiceFromProvider(AppModule3 instance,
      Provider<Context> contextProvider) {
    // The Context is looked up on each call rather than held by the factory.
    return provideInfrastructureService(instance, contextProvider.get());
  }

  public static DatabaseHelper provideInfrastructureService(AppModule3 instance, Context context) {
    // If the module returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(instance.createDatabaseHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
