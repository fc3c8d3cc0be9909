/*
 * Supplies a HeaderUpdater from ServiceModule.provideManager, which takes no arguments. Only the
 * module is stored, and each get() calls it again without caching.
 */
package mitt.WBank.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerFactory implements Factory<HeaderUpdater> {
  private final ServiceModule module;

  public ManagerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public HeaderUpdater get() {
    return provideInstance(module);
  }

  public static ManagerFactory create(ServiceModule module) {
    return new ManagerFactory(module);
  }

  public static HeaderUpdater provideInstance(ServiceModule module) {
    return provideManager(module);
  }

  public static HeaderUpdater provideManager(ServiceModule module) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
