/*
 * Supplies a HeaderUpdater for Dagger from InfrastructureModule2.provideManager rather than from
 * InfrastructureModule; get() routes through proxyProvideManager to provideManager.
 */
package mitt.WBank.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerProvider implements Factory<HeaderUpdater> {
  private final InfrastructureModule2 module;

  public ManagerProvider(InfrastructureModule2 module) {
    this.module = module;
  }

  @Override
  public HeaderUpdater get() {
    return proxyProvideManager(module);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null, instead of
   * passing null on.
   */
  public static HeaderUpdater provideManager(InfrastructureModule2 module) {
    return Preconditions.checkNotNull(module.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerProvider create(InfrastructureModule2 module) {
    return new ManagerProvider(module);
  }

  public static HeaderUpdater proxyProvideManager(InfrastructureModule2 instance) {
    return provideManager(instance);
  }
}
