package mitt.WBank.di.factory2;

import c.a.b_2;
import c.a.d_2;
import javax.a.a_2;
import mitt.WBank.ApplicationLayer.features.verifypin.presenter.VerifyPinPresenter;
import mitt.WBank.InfrastructureLayer.FirebaseService.ConnectionVerifier;
import mitt.WBank.InfrastructureLayer.events.bus.EventSink;

/**
 * Builds a VerifyPinPresenter from an EventSink and a ConnectionVerifier through
 * ServiceModule3.provideAccountService. Nothing is cached here: each a() call reads both sources
 * and calls the module again.
 */
public final class OrderServiceFactory implements b_2<VerifyPinPresenter> {
    private final ServiceModule3 module;
    private final a_2<EventSink> accountRepositoryProvider;
    private final a_2<ConnectionVerifier> firebaseServiceProvider;

    public OrderServiceFactory(ServiceModule3 module, a_2<EventSink> accountRepositoryProvider, a_2<ConnectionVerifier> firebaseServiceProvider) {
        this.module = module;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.firebaseServiceProvider = firebaseServiceProvider;
    }

    @Override
    public VerifyPinPresenter a() {
        return provideOrderService(module, accountRepositoryProvider, firebaseServiceProvider);
    }

    public static VerifyPinPresenter provideOrderService(ServiceModule3 instance, EventSink eventSink, ConnectionVerifier connectionVerifier) {
        return d_2.a(instance.provideAccountService(eventSink, connectionVerifier), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VerifyPinPresenter provideOrderService(ServiceModule3 instance,
                                                         a_2<EventSink> accountRepositoryProvider, a_2<ConnectionVerifier> firebaseServiceProvider) {
        // Java evaluates arguments left to right, so the EventSink source is always read before
        // the ConnectionVerifier source.
        return provideOrderService(instance, accountRepositoryProvider.a(), firebaseServiceProvider.a());
    }

    public static OrderServiceFactory create(ServiceModule3 module,
                                             a_2<EventSink> accountRepositoryProvider, a_2<ConnectionVerifier> firebaseServiceProvider) {
        return new OrderServiceFactory(module, accountRepositoryProvider, firebaseServiceProvider);
    }
}
