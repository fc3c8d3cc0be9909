/*
 * Adapts RepositoryModule.provideLoanService to Dagger's Factory. get() calls provideInstance,
 * which reads one FriendsListService from the provider and passes it to proxyProvideLoanService.
 * That method calls the module and checks for null. The result is a new ServerListPresenter over
 * that service, returned as a ListPresenter.
 */
package mitt.WBank.di.modules.remote.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.friends.listing.FriendsListService;
import mitt.WBank.ApplicationLayer.presenter.list.ListPresenter;

/**
 * Supplies the ListPresenter of RepositoryModule.provideLoanService over the FriendsListService
 * read from its provider on every get().
 */
public final class LoanServiceFactory implements Factory<ListPresenter> {
  private final RepositoryModule module;

  private final Provider<FriendsListService> friendsListServiceProvider;

  public LoanServiceFactory(RepositoryModule module, Provider<FriendsListService> friendsListServiceProvider) {
    this.module = module;
    this.friendsListServiceProvider = friendsListServiceProvider;
  }

  @Override
  public ListPresenter get() {
    return provideInstance(module, friendsListServiceProvider);
  }

  public static ListPresenter provideInstance(RepositoryModule module, Provider<FriendsListService> friendsListServiceProvider) {
    // The provider is read inside each get(). If it builds a new service every time, as
    // provideLoanRepository does, each presenter gets its own service.
    return proxyProvideLoanService(module, friendsListServiceProvider.get());
  }

  public static LoanServiceFactory create(RepositoryModule module, Provider<FriendsListService> friendsListServiceProvider) {
    return new LoanServiceFactory(module, friendsListServiceProvider);
  }

  public static ListPresenter proxyProvideLoanService(RepositoryModule instance, FriendsListService friendsListService) {
    return Preconditions.checkNotNull(instance.provideLoanService(friendsListService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
