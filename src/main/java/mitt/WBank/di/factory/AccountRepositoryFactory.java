/*
 * Supplies a MessageUpdatePresenter as a Dagger Factory, built by
 * CoreServicesModule.createAccountRepository from an EventSink. get() goes through
 * getAccountRepository to the static Provider overload. That overload takes an EventSink from the
 * provider and passes it to the static instance overload, which calls the module and rejects a
 * null result. Nothing is cached, so each get() builds a new presenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.inbox.message.MessageUpdatePresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class AccountRepositoryFactory implements Factory<MessageUpdatePresenter> {
    private final CoreServicesModule module;
    /**
     * Read only when a presenter is requested, never in the constructor, so the EventSink is
     * resolved lazily on each get().
     */
    private final Provider<EventSink>
            networkClientProvider;

    public AccountRepositoryFactory(CoreServicesModule module,
                                   Provider<EventSink> networkClientProvider) {
        this.module = module;
        this.networkClientProvider = networkClientProvider;
    }

    public MessageUpdatePresenter getAccountRepository() {
        return provideAccountRepository(module, networkClientProvider);
    }

    public static MessageUpdatePresenter provideAccountRepository(
            CoreServicesModule module,
            Provider<EventSink> networkClientProvider) {
        // One provider.get() per call; whether presenters share a sink depends on how that
        // provider is scoped.
        return provideAccountRepository(module, networkClientProvider.get());
    }

    public static MessageUpdatePresenter provideAccountRepository(
            CoreServicesModule module, EventSink networkClient) {
        MessageUpdatePresenter provider
                = module
                .createAccountRepository(networkClient);
        // Throws NullPointerException with this text if the module returns null; the shown
        // CoreServicesModule always returns a new object.
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountRepositoryFactory create(
            CoreServicesModule module,
            Provider<EventSink> networkClientProvider) {
        return new AccountRepositoryFactory(module, networkClientProvider);
    }

    @Override
    public MessageUpdatePresenter get() {
        return getAccountRepository();
    }
}
