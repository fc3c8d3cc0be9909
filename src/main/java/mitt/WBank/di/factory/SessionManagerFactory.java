/*
 * Adapts ApplicationModule.createSessionManager to Dagger's Factory for HeaderUpdater. Each get()
 * calls the module, which returns a new CachedBearerUpdater every time. provideSessionManager and
 * checkedSessionManager therefore both return an instance that is never shared.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class SessionManagerFactory implements Factory<HeaderUpdater> {
  private final ApplicationModule module;

  public SessionManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  public static HeaderUpdater provideSessionManager(ApplicationModule instance) {
    // Forwards to checkedSessionManager, so both public entry points are null-checked.
    return checkedSessionManager(instance);
  }

  public static SessionManagerFactory createFactory(ApplicationModule module) {
    return new SessionManagerFactory(module);
  }

  public static HeaderUpdater checkedSessionManager(ApplicationModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.createSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HeaderUpdater get() {
    return provide();
  }

  public HeaderUpdater provide() {
    return provideSessionManager(module);
  }

}
