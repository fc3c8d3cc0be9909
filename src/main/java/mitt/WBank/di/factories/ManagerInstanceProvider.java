/*
 * Supplies a HeaderUpdater for Dagger from InfrastructureModule.provideManagerInstance, which
 * builds a new SingletonBearerUpdater on each call. get() routes through
 * proxyProvideManagerInstance to provideManagerInstanceFromModule.
 */
package mitt.WBank.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerInstanceProvider implements Factory<HeaderUpdater> {
  private final InfrastructureModule module;

  public ManagerInstanceProvider(InfrastructureModule module) {
    this.module = module;
  }

  @Override
  public HeaderUpdater get() {
    return proxyProvideManagerInstance(module);
  }

  public static HeaderUpdater provideManagerInstanceFromModule(InfrastructureModule module) {
    // A null result becomes a NullPointerException with the given message, so get() never returns
    // null.
    return Preconditions.checkNotNull(module.provideManagerInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerInstanceProvider create(InfrastructureModule module) {
    return new ManagerInstanceProvider(module);
  }

  public static HeaderUpdater proxyProvideManagerInstance(InfrastructureModule instance) {
    return provideManagerInstanceFromModule(instance);
  }
}
