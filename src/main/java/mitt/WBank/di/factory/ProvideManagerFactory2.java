/*
 * Dagger Factory for HeaderUpdater that delegates to ReportingModule.createManager on every get()
 * and keeps no state beyond the module. Both get() and provideInstance call the static
 * provideManager, so the null check lives in one place.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ProvideManagerFactory2 implements Factory<HeaderUpdater> {
  private final ReportingModule module;

  public ProvideManagerFactory2(ReportingModule module) {
    this.module = module;
  }

  @Override
  public HeaderUpdater get() {
    return provideManager(module);
  }

  public static HeaderUpdater provideInstance(ReportingModule module) {
    return provideManager(module);
  }

  public static HeaderUpdater provideManager(ReportingModule module) {
    return Preconditions.checkNotNull(module.createManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideManagerFactory2 create(ReportingModule module) {
    return new ProvideManagerFactory2(module);
  }
}
