/*
 * Adapts RepositoryModule.provideLoanRepository to Dagger's Factory. get() calls provideInstance,
 * which takes an EventSink from the provider and passes it to proxyProvideLoanRepository. That
 * method calls the module and rejects a null. Each get() yields a new FriendsListService, since
 * the module builds one per call.
 */
package mitt.WBank.di.modules.remote.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.friends.listing.FriendsListService;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

/**
 * Supplies the FriendsListService of RepositoryModule.provideLoanRepository over the client read
 * from its provider on every get().
 */
public final class LoanRepositoryFactory implements Factory<FriendsListService> {
  private final RepositoryModule module;

  private final Provider<EventSink> eventSinkProvider;

  public LoanRepositoryFactory(RepositoryModule module, Provider<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public FriendsListService get() {
    return provideInstance(module, eventSinkProvider);
  }

  public static FriendsListService provideInstance(RepositoryModule module, Provider<EventSink> eventSinkProvider) {
    return proxyProvideLoanRepository(module, eventSinkProvider.get());
  }

  public static LoanRepositoryFactory create(RepositoryModule module, Provider<EventSink> eventSinkProvider) {
    return new LoanRepositoryFactory(module, eventSinkProvider);
  }

  public static FriendsListService proxyProvideLoanRepository(RepositoryModule instance, EventSink eventSink) {
    // A null service would throw a NullPointerException here rather than be handed on to anything
    // built over it.
    return Preconditions.checkNotNull(instance.provideLoanRepository(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
