/*
 * Adapts CoreModule.createSessionManager to Dagger's Factory for HeaderUpdater. Each get() calls
 * the module again and returns its HeaderUpdater after a null check. provideManager and
 * checkedManager return the same result.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerProviderFactory implements Factory<HeaderUpdater> {
  private final CoreModule module;

  public ManagerProviderFactory(CoreModule module) {
    this.module = module;
  }

  public static HeaderUpdater provideManager(CoreModule instance) {
    // Only forwards to checkedManager; neither method stores the result.
    return checkedManager(instance);
  }

  public static ManagerProviderFactory createFactory(CoreModule module) {
    return new ManagerProviderFactory(module);
  }

  public static HeaderUpdater checkedManager(CoreModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HeaderUpdater get() {
    return provide();
  }

  public HeaderUpdater provide() {
    return provideManager(module);
  }

}
