/*
 * Exposes FriendsModule.provideTransactionRepository as a Dagger Factory. get() reads one client
 * from eventSinkProvider, and proxyProvideTransactionRepository has the module wrap it in a new
 * FriendCheckPresenter, throwing if the module returns null. Whether presenters share a client
 * depends on eventSinkProvider, because this factory keeps nothing between calls.
 */
package mitt.WBank.di.modules.core.friends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.friends.check.FriendCheckPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

/**
 * Supplies the FriendCheckPresenter of FriendsModule.provideTransactionRepository over the client
 * read from its provider on every get().
 */
public final class TransactionRepositoryFactory implements Factory<FriendCheckPresenter> {
  private final FriendsModule module;

  private final Provider<EventSink> eventSinkProvider;

  public TransactionRepositoryFactory(FriendsModule module, Provider<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public FriendCheckPresenter get() {
    return provideInstance(module, eventSinkProvider);
  }

  public static FriendCheckPresenter provideInstance(FriendsModule module, Provider<EventSink> eventSinkProvider) {
    // The client is resolved again on each call, so a provider that builds new clients gives each
    // presenter its own.
    return proxyProvideTransactionRepository(module, eventSinkProvider.get());
  }

  public static TransactionRepositoryFactory create(FriendsModule module, Provider<EventSink> eventSinkProvider) {
    return new TransactionRepositoryFactory(module, eventSinkProvider);
  }

  public static FriendCheckPresenter proxyProvideTransactionRepository(FriendsModule instance, EventSink eventSink) {
    return Preconditions.checkNotNull(instance.provideTransactionRepository(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
