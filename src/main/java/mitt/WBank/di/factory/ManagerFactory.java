/*
 * Supplies the HeaderUpdater from AppModule2.provideManager, which builds a new
 * CachedBearerUpdater, so each get returns a separate updater once it passes the null check.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerFactory implements Factory<HeaderUpdater> {

  private final AppModule2 module;

  public ManagerFactory(AppModule2 module){
  this.module = module;
  }

  /**
   * Forwards to provideManagerChecked, so both static entry points give the same result.
   */
  public static HeaderUpdater provideManager(AppModule2 module) {
    return provideManagerChecked(module);
  }

  public static HeaderUpdater provideManagerChecked(AppModule2 module) {
    return Preconditions.checkNotNull(module.provideManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerFactory create(AppModule2 module) {
    return new ManagerFactory(module);
  }

  @Override
  public HeaderUpdater get() {
    return provideManager(module);
  }
}
