/*
 * Supplies a HeaderUpdater from ExtensionModule.provideManager and takes no inputs. get() calls
 * provideManager, which forwards to provideManager2; there the module is called and a null result
 * throws NullPointerException.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerFactory4 implements Factory<HeaderUpdater> {
  private final ExtensionModule module;

  public ManagerFactory4(ExtensionModule module) {
    this.module = module;
  }

  public static ManagerFactory4 create(ExtensionModule module) {
    return new ManagerFactory4(module);
  }

  public static HeaderUpdater provideManager(ExtensionModule instance) {
    return provideManager2(instance);
  }

  @Override
  public HeaderUpdater get() {
    // Calls the module on every get(), so any reuse of the updater is decided by ExtensionModule.
    return provideManager(module);
  }

  public static HeaderUpdater provideManager2(ExtensionModule instance) {
    return Preconditions.checkNotNull(instance.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
