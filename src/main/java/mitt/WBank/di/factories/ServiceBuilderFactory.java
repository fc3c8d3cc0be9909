/*
 * Supplies a FriendCheckPresenter from ServiceModule.provideFriendCheck, giving it an EventSink
 * from the injected provider. Each get() resolves the sink and calls the module again. The factory
 * keeps no result, so any sharing of one presenter must come from code that wraps this factory.
 */
package mitt.WBank.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.friends.check.FriendCheckPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ServiceBuilderFactory implements Factory<FriendCheckPresenter> {
  private final ServiceModule module;

  private final Provider<EventSink> infrastructureProvider;

  public ServiceBuilderFactory(ServiceModule module, Provider<EventSink> infrastructureProvider) {
    this.module = module;
    this.infrastructureProvider = infrastructureProvider;
  }

  @Override
  public FriendCheckPresenter get() {
    return provideFriendCheck(module, infrastructureProvider);
  }

  public static ServiceBuilderFactory create(ServiceModule module, Provider<EventSink> infrastructureProvider) {
    return new ServiceBuilderFactory(module, infrastructureProvider);
  }

  /**
   * Resolves the sink first, so the instance overload below can also serve callers that already
   * hold an EventSink.
   */
  public static FriendCheckPresenter provideFriendCheck(ServiceModule module, Provider<EventSink> infrastructureProvider) {
    return provideFriendCheck(module, infrastructureProvider.get());
  }

  public static FriendCheckPresenter provideFriendCheck(ServiceModule module, EventSink eventSink) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFriendCheck(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
