/*
 * Supplies a wallets2 WalletsPresenter for Dagger by passing an EventSink from the injected
 * provider to InfrastructureModule.provideWalletsPresenter, which constructs a new presenter
 * around it. get() runs through provideInstance and then provideWalletsPresenter, which rejects
 * null.
 */
package mitt.WBank.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.wallets2.WalletsPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class RepositoryProvider implements Factory<WalletsPresenter> {
  private final InfrastructureModule module;

  private final Provider<EventSink> eventSinkProvider;

  public RepositoryProvider(InfrastructureModule module, Provider<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public WalletsPresenter get() {
    return provideInstance(module, eventSinkProvider);
  }

  public static WalletsPresenter provideInstance(InfrastructureModule module,
      Provider<EventSink> eventSinkProvider) {
    // The EventSink is fetched on every call, so separate presenters share a sink only if the
    // provider returns the same one.
    return provideWalletsPresenter(module, eventSinkProvider.get());
  }

  public static WalletsPresenter provideWalletsPresenter(InfrastructureModule module,
      EventSink eventSink) {
    // A null from the module becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideWalletsPresenter(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryProvider create(InfrastructureModule module,
      Provider<EventSink> eventSinkProvider) {
    return new RepositoryProvider(module, eventSinkProvider);
  }
}
