/*
 * Supplies a HeaderUpdater for Dagger by calling ActivationModule.provideSessionManager with no
 * other inputs; get() runs through proxyProvideManager and then provideManager, which rejects
 * null.
 */
package mitt.WBank.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerFactory implements Factory<HeaderUpdater> {
  private final ActivationModule module;

  public ManagerFactory(ActivationModule module) {
    this.module = module;
  }

  @Override
  public HeaderUpdater get() {
    return proxyProvideManager(module);
  }

  /**
   * Throws NullPointerException with the given message if provideSessionManager returns null.
   */
  public static HeaderUpdater provideManager(ActivationModule module) {
    return Preconditions.checkNotNull(module.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerFactory create(ActivationModule module) {
    return new ManagerFactory(module);
  }

  /**
   * Plain pass-through to provideManager.
   */
  public static HeaderUpdater proxyProvideManager(ActivationModule instance) {
    return provideManager(instance);
  }
}
