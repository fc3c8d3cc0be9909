package mitt.WBank.di.factory2;

import c.a.b_2;
import c.a.d_2;
import javax.a.a_2;
import mitt.WBank.ApplicationLayer.features.publicmessages.presenter.PublicMessagesPresenter;
import mitt.WBank.InfrastructureLayer.events.bus.EventSink;

/**
 * Supplies a PublicMessagesPresenter built from an EventSink by
 * ServiceModule4.provideAccountRepository. The accountRepositoryProvider field yields that
 * EventSink.
 */
public final class AccountRepositoryFactory2 implements b_2<PublicMessagesPresenter> {
    private final ServiceModule4 module;
    private final a_2<EventSink> accountRepositoryProvider;

    public AccountRepositoryFactory2(ServiceModule4 module, a_2<EventSink> accountRepositoryProvider) {
        this.module = module;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public PublicMessagesPresenter a() {
        // The EventSink source is read on every call, and the factory keeps no presenter between
        // calls.
        return provideAccountRepository(module, accountRepositoryProvider);
    }

    public static PublicMessagesPresenter provideAccountRepository(ServiceModule4 instance, EventSink eventSink) {
        return d_2.a(instance.provideAccountRepository(eventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PublicMessagesPresenter provideAccountRepository(ServiceModule4 instance,
                                                                   a_2<EventSink> accountRepositoryProvider) {
        return provideAccountRepository(instance, accountRepositoryProvider.a());
    }

    public static AccountRepositoryFactory2 create(ServiceModule4 module, a_2<EventSink> accountRepositoryProvider) {
        return new AccountRepositoryFactory2(module, accountRepositoryProvider);
    }
}
