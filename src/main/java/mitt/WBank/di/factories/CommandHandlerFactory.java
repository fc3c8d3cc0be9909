/*
 * Produces the AccountListContract bound by InfrastructureModule2.provideHandler, which wraps a
 * FriendsListService taken from a provider. get() forwards to provideInstance. That resolves the
 * service and passes it to the module, throwing if the module returns null.
 */
package mitt.WBank.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.presentation.accounts.list.presenter.AccountListContract;
import mitt.WBank.ApplicationLayer.friends.listing.FriendsListService;

public final class CommandHandlerFactory implements Factory<AccountListContract> {
    private final InfrastructureModule2 module;
    private final Provider<FriendsListService> friendsListServiceProvider;

    public CommandHandlerFactory(InfrastructureModule2 infrastructureModule, Provider<FriendsListService> friendsListServiceProvider) {
        this.module = infrastructureModule;
        this.friendsListServiceProvider = friendsListServiceProvider;
    }

    public static AccountListContract provideChecked(InfrastructureModule2 infrastructureModule, FriendsListService friendsListService) {
        // provideHandler is marked @Singleton, but this factory keeps no instance. Calling get()
        // twice calls provideHandler twice, and that method constructs a new AccountListPresenter
        // each time, so two distinct presenters come back.
        return Preconditions.checkNotNull(infrastructureModule.provideHandler(friendsListService), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountListContract provideChecked(InfrastructureModule2 module, Provider<FriendsListService> friendsListServiceProvider) {
        // The FriendsListService is resolved before the module is called. Its binding in
        // InfrastructureModule2 is unscoped and builds a fresh service per request.
        return provideChecked(module, friendsListServiceProvider.get());
    }

    public static CommandHandlerFactory create(InfrastructureModule2 infrastructureModule, Provider<FriendsListService> friendsListServiceProvider) {
        return new CommandHandlerFactory(infrastructureModule, friendsListServiceProvider);
    }

    @Override
    public AccountListContract get() {
        return provideInstance();
    }

    public AccountListContract provideInstance() {
        return provideChecked(this.module, this.friendsListServiceProvider);
    }
}
