/*
 * Supplies a HeaderUpdater from StorageModule.createManager, which builds a new
 * CachedBearerUpdater on each call. There are no providers because the module needs no inputs. get
 * routes through provideInstance and provide to provideNonNull, which throws a
 * NullPointerException if the module returns null. Each get() therefore yields a separate updater.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ProvideStorageManagerFactory
  implements Factory<HeaderUpdater>
{
  private final StorageModule module;
  
  public ProvideStorageManagerFactory(StorageModule module)
  {
    this.module = module;
  }
  
  public static HeaderUpdater provide(StorageModule module)
  {
    return provideNonNull(module);
  }
  
  public static ProvideStorageManagerFactory create(StorageModule module)
  {
    return new ProvideStorageManagerFactory(module);
  }
  
  public static HeaderUpdater provideNonNull(StorageModule module)
  {
    return Preconditions.checkNotNull(module.createManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public HeaderUpdater get()
  {
    return provideInstance();
  }
  
  public HeaderUpdater provideInstance()
  {
    return provide(this.module);
  }
}
