/*
 * Supplies a FriendRemoveService that ServiceModule2.provideValidator builds around an EventSink
 * from the provider. Construction stores only references. Each get() resolves a sink and
 * constructs a new service, so two requests receive separate service instances unless a wrapper
 * caches them.
 */
package mitt.WBank.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.friends.removal.FriendRemoveService;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ValidatorFactory implements Factory<FriendRemoveService> {
  private final ServiceModule2 module;

  private final Provider<EventSink> infrastructureProvider;

  public ValidatorFactory(ServiceModule2 module, Provider<EventSink> infrastructureProvider) {
    this.module = module;
    this.infrastructureProvider = infrastructureProvider;
  }

  @Override
  public FriendRemoveService get() {
    return provideValidator(module, infrastructureProvider);
  }

  public static ValidatorFactory create(ServiceModule2 module, Provider<EventSink> infrastructureProvider) {
    return new ValidatorFactory(module, infrastructureProvider);
  }

  public static FriendRemoveService provideValidator(ServiceModule2 module, Provider<EventSink> infrastructureProvider) {
    // Resolves the sink and delegates, so the null check lives in only one overload.
    return provideValidator(module, infrastructureProvider.get());
  }

  public static FriendRemoveService provideValidator(ServiceModule2 module, EventSink eventSink) {
    return Preconditions.checkNotNull(module.provideValidator(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
