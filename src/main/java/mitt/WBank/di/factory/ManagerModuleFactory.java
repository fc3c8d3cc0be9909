/*
 * Supplies a HeaderUpdater from InfrastructureModule.newManager, which builds a new
 * CachedBearerUpdater on each call. get() goes through provideManager to provideManager2, where
 * the null check happens.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerModuleFactory implements Factory<HeaderUpdater> {
  private final InfrastructureModule module;

  public ManagerModuleFactory(InfrastructureModule module) {
    this.module = module;
  }

  @Override
  public HeaderUpdater get() {
    // Nothing is cached here, so each get() returns a separate CachedBearerUpdater.
    return provideManager(module);
  }

  public static ManagerModuleFactory create(InfrastructureModule module) {
    return new ManagerModuleFactory(module);
  }

  public static HeaderUpdater provideManager(InfrastructureModule instance) {
    return provideManager2(instance);
  }

  public static HeaderUpdater provideManager2(InfrastructureModule instance) {
    return Preconditions.checkNotNull(instance.newManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
