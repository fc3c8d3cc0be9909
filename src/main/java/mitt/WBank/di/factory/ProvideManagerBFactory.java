/*
 * Dagger Factory for HeaderUpdater, backed by DataModule2.createManager. That method returns a new
 * CachedBearerUpdater each time, so two get() calls give two separate updater objects.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ProvideManagerBFactory implements Factory<HeaderUpdater> {
  private final DataModule2 module;

  public ProvideManagerBFactory(DataModule2 module) {
    this.module = module;
  }

  @Override
  public HeaderUpdater get() {
    return provideManager(module);
  }

  public static HeaderUpdater provideInstance(DataModule2 module) {
    return provideManager(module);
  }

  public static HeaderUpdater provideManager(DataModule2 module) {
    return Preconditions.checkNotNull(module.createManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideManagerBFactory create(DataModule2 module) {
    return new ProvideManagerBFactory(module);
  }
}
