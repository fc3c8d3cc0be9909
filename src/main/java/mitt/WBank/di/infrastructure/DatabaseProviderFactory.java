/*
 * Supplies DelayedRetrier instances from DatabaseModule with no inputs. get(),
 * proxyProvideDatabase and checkedProvideDatabase form a chain ending in a null check. Since
 * provideDatabase calls new, this factory on its own returns a distinct instance per get() and
 * keeps no cache.
 */
package mitt.WBank.di.infrastructure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class DatabaseProviderFactory implements Factory<DelayedRetrier> {
  private final DatabaseModule module;

  public DatabaseProviderFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public DelayedRetrier get() {
    return proxyProvideDatabase(module);
  }

  public static DelayedRetrier proxyProvideDatabase(DatabaseModule instance) {
    return checkedProvideDatabase(instance);
  }

  public static DelayedRetrier checkedProvideDatabase(DatabaseModule instance) {
    return Preconditions.checkNotNull(instance.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseProviderFactory create(DatabaseModule module) {
    return new DatabaseProviderFactory(module);
  }
}
