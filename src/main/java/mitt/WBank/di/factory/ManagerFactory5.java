/*
 * Supplies a HeaderUpdater from AppModule3.createHeaderUpdater, which takes no arguments; get()
 * calls obtainManager, which calls provideManager, so each path ends in the same module call.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerFactory5 implements Factory<HeaderUpdater> {
  private final AppModule3 module;

  public ManagerFactory5(AppModule3 module) {
    this.module = module;
  }

  @Override
  public HeaderUpdater get() {
    return obtainManager(module);
  }

  public static HeaderUpdater obtainManager(AppModule3 instance) {
    return provideManager(instance);
  }

  public static ManagerFactory5 create(AppModule3 module) {
    return new ManagerFactory5(module);
  }

  public static HeaderUpdater provideManager(AppModule3 instance) {
    // Turns a null updater from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createHeaderUpdater(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
