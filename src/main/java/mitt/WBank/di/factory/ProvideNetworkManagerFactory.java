/*
 * Supplies a HeaderUpdater from NetworkModule.createManager, which builds a new
 * CachedBearerUpdater on each call. There are no providers because the module needs no inputs. get
 * routes through provideInstance and provide to provideNonNull, which throws a
 * NullPointerException if the module returns null. Each get() therefore yields a separate updater
 * rather than a shared one.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ProvideNetworkManagerFactory
  implements Factory<HeaderUpdater>
{
  private final NetworkModule module;
  
  public ProvideNetworkManagerFactory(NetworkModule module)
  {
    this.module = module;
  }
  
  public static HeaderUpdater provide(NetworkModule module)
  {
    return provideNonNull(module);
  }
  
  public static ProvideNetworkManagerFactory create(NetworkModule module)
  {
    return new ProvideNetworkManagerFactory(module);
  }
  
  public static HeaderUpdater provideNonNull(NetworkModule module)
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
