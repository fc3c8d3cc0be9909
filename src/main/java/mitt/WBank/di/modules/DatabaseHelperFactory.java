/*
 * Adapts AppModule.provideDatabaseHelper to a Factory. On each get() it reads a Context from the
 * provider and passes it to the module. The static methods let a caller build the helper either
 * through an instance of this class or directly from a module and a provider.
 */
package mitt.WBank.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;

/**
 * Supplies the DatabaseHelper of AppModule.provideDatabaseHelper over the Context read from its
 * provider on every get().
 */
public final class DatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final AppModule module;

  /**
   * The provider itself is kept, not a Context, so each get() asks it again.
   */
  private final Provider<Context> contextProvider;

  public DatabaseHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static DatabaseHelper provideInstance(AppModule module, Provider<Context> contextProvider) {
    // No caching happens here. Whether repeated calls share one helper depends only on what the
    // module returns.
    return proxyProvideDatabaseHelper(module, contextProvider.get());
  }

  public static DatabaseHelperFactory create(AppModule module, Provider<Context> contextProvider) {
    return new DatabaseHelperFactory(module, contextProvider);
  }

  public static DatabaseHelper proxyProvideDatabaseHelper(AppModule instance, Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.provideDatabaseHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
