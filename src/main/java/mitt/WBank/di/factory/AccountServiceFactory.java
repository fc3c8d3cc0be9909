/*
 * Supplies a PrivateMessagesPresenter as a Dagger Factory, built by
 * RepositoryModule2.createPrivateMessagesPresenter from an EventSink. get() delegates to
 * getAccountService, which passes the stored module and provider to the static Provider overload.
 * That overload resolves the EventSink and hands it to the static instance overload, which calls
 * the module and rejects null. No result is kept, so every get() repeats the whole chain and calls
 * the module again.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.inbox.privatemessages.PrivateMessagesPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class AccountServiceFactory implements Factory<PrivateMessagesPresenter> {
    private final RepositoryModule2 module;
    /**
     * Resolved inside each get(), not at construction, so a sink is fetched once per presenter
     * request.
     */
    private final Provider<EventSink>
            networkClientProvider;

    public AccountServiceFactory(RepositoryModule2 module,
                             Provider<EventSink> networkClientProvider) {
        this.module = module;
        this.networkClientProvider = networkClientProvider;
    }

    public PrivateMessagesPresenter getAccountService() {
        return provideAccountService(module, networkClientProvider);
    }

    public static PrivateMessagesPresenter provideAccountService(RepositoryModule2 module,
                                                       Provider<EventSink>
                                                               networkClientProvider) {
        // Separates resolving the dependency from building the result, so callers that already
        // hold an EventSink can call the instance overload directly.
        return provideAccountService(module, networkClientProvider.get());
    }

    public static PrivateMessagesPresenter provideAccountService(RepositoryModule2 module,
                                                       EventSink
                                                               networkClient) {
        PrivateMessagesPresenter provider
                = module
                .createPrivateMessagesPresenter(networkClient);
        // A null return from the module becomes a NullPointerException carrying this message,
        // instead of reaching the caller.
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Does the same as the constructor; neither checks its arguments, so a null module or provider
     * shows up as a NullPointerException only on the first get().
     */
    public static AccountServiceFactory create(RepositoryModule2 module,
                                                Provider<EventSink> networkClientProvider) {
        return new AccountServiceFactory(module, networkClientProvider);
    }

    @Override
    public PrivateMessagesPresenter get() {
        return getAccountService();
    }
}
