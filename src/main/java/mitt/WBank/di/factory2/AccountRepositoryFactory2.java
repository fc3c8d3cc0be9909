/*
 * Supplies a PublicMessagesPresenter by reading an EventSink from the stored provider and passing
 * it to ServiceModule4.provideAccountRepository. get() hands its provider to the Provider
 * overload, which unwraps the sink and forwards it to the EventSink overload for the null check,
 * so every get() reads the provider and calls the module again.
 */
package mitt.WBank.di.factory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.inbox.publicmessages.PublicMessagesPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class AccountRepositoryFactory2 implements Factory<PublicMessagesPresenter> {
    private final ServiceModule4 module;
    /**
     * This provider yields the EventSink handed to the presenter; its name follows the module
     * method, not the type.
     */
    private final Provider<EventSink> accountRepositoryProvider;

    public AccountRepositoryFactory2(ServiceModule4 module, Provider<EventSink> accountRepositoryProvider) {
        this.module = module;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public PublicMessagesPresenter get() {
        return provideAccountRepository(module, accountRepositoryProvider);
    }

    /**
     * A null result from the module raises NullPointerException with the message given here
     * instead of being returned.
     */
    public static PublicMessagesPresenter provideAccountRepository(ServiceModule4 instance, EventSink eventSink) {
        return Preconditions.checkNotNull(instance.provideAccountRepository(eventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PublicMessagesPresenter provideAccountRepository(ServiceModule4 instance,
                                                                   Provider<EventSink> accountRepositoryProvider) {
        return provideAccountRepository(instance, accountRepositoryProvider.get());
    }

    public static AccountRepositoryFactory2 create(ServiceModule4 module, Provider<EventSink> accountRepositoryProvider) {
        return new AccountRepositoryFactory2(module, accountRepositoryProvider);
    }
}
