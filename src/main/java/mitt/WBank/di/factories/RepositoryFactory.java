/*
 * Supplies a FriendRequestPresenter by passing an EventSink to ServiceModule.provideFriendRequest.
 * Construction only keeps the module and the sink provider. Each get() asks the provider for a
 * sink and the module for a presenter, so repeated calls are not deduplicated here.
 */
package mitt.WBank.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.friends.request.FriendRequestPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class RepositoryFactory implements Factory<FriendRequestPresenter> {
  private final ServiceModule module;

  /**
   * Supplies the EventSink that is handed to the module for each new presenter.
   */
  private final Provider<EventSink> storageProvider;

  public RepositoryFactory(ServiceModule module, Provider<EventSink> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public FriendRequestPresenter get() {
    return provideFriendRequest(module, storageProvider);
  }

  public static RepositoryFactory create(ServiceModule module, Provider<EventSink> storageProvider) {
    return new RepositoryFactory(module, storageProvider);
  }

  public static FriendRequestPresenter provideFriendRequest(ServiceModule module, Provider<EventSink> storageProvider) {
    return provideFriendRequest(module, storageProvider.get());
  }

  public static FriendRequestPresenter provideFriendRequest(ServiceModule module, EventSink eventSink) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFriendRequest(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
