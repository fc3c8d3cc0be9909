/*
 * Supplies a HeaderUpdater from ClientModule.provideManager, which takes no arguments, so the
 * factory keeps only the module. Both get() and a() pass through provideManager and then
 * provideManagerChecked, which turns a null from the module into a NullPointerException with the
 * given message.
 */
package mitt.WBank.di.factory;

import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerFactory9 implements dagger.internal.Factory<HeaderUpdater> {
  private final ClientModule module;

  public ManagerFactory9(ClientModule module) {
    this.module = module;
  }

  public HeaderUpdater a() {
    return get();
  }

  public HeaderUpdater get() {
    return provideManager(module);
  }

  public static ManagerFactory9 create(ClientModule module) {
    return new ManagerFactory9(module);
  }

  public static HeaderUpdater provideManager(ClientModule instance) {
    return provideManagerChecked(instance);
  }

  public static HeaderUpdater provideManagerChecked(ClientModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
