/*
 * Supplies a FriendsListService for Dagger by passing an EventSink from the injected provider to
 * InfrastructureModule2.provideFriendsService. get() runs through provideInstance, which resolves
 * the EventSink, and then provideFriendsListService, which rejects a null result. The module used
 * here is InfrastructureModule2, not InfrastructureModule.
 */
package mitt.WBank.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.friends.listing.FriendsListService;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class CommandHandlerProvider implements Factory<FriendsListService> {
  private final InfrastructureModule2 module;

  private final Provider<EventSink> eventSinkProvider;

  public CommandHandlerProvider(InfrastructureModule2 module,
      Provider<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public FriendsListService get() {
    return provideInstance(module, eventSinkProvider);
  }

  public static FriendsListService provideInstance(InfrastructureModule2 module,
      Provider<EventSink> eventSinkProvider) {
    // The EventSink is fetched per call, so each service receives whatever the provider returns at
    // that moment.
    return provideFriendsListService(module, eventSinkProvider.get());
  }

  public static FriendsListService provideFriendsListService(InfrastructureModule2 module,
      EventSink eventSink) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(module.provideFriendsService(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommandHandlerProvider create(InfrastructureModule2 module,
      Provider<EventSink> eventSinkProvider) {
    return new CommandHandlerProvider(module, eventSinkProvider);
  }
}
