/*
 * Hands an EventSink and a ConnectionVerifier to ServiceModule3 and returns the VerifyPinPresenter
 * it builds. get() passes its two providers to the Provider overload, which reads them and
 * forwards the values to the null-checking overload.
 */
package mitt.WBank.di.factory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.InfrastructureLayer.FirebaseService.ConnectionVerifier;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

/**
 * Builds a VerifyPinPresenter from an EventSink and a ConnectionVerifier through
 * ServiceModule3.provideAccountService. Nothing is cached here: each get() call reads both sources
 * and calls the module again.
 */
public final class OrderServiceFactory implements Factory<VerifyPinPresenter> {
    private final ServiceModule3 module;
    /**
     * Supplies the EventSink; the field name follows a module method rather than the type.
     */
    private final Provider<EventSink> accountRepositoryProvider;
    /**
     * Supplies the ConnectionVerifier passed as the second module argument.
     */
    private final Provider<ConnectionVerifier> firebaseServiceProvider;

    public OrderServiceFactory(ServiceModule3 module, Provider<EventSink> accountRepositoryProvider, Provider<ConnectionVerifier> firebaseServiceProvider) {
        this.module = module;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.firebaseServiceProvider = firebaseServiceProvider;
    }

    @Override
    public VerifyPinPresenter get() {
        return provideOrderService(module, accountRepositoryProvider, firebaseServiceProvider);
    }

    public static VerifyPinPresenter provideOrderService(ServiceModule3 instance, EventSink eventSink, ConnectionVerifier connectionVerifier) {
        // The module method called is provideAccountService, not one named after this factory. A
        // null result raises NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideAccountService(eventSink, connectionVerifier), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VerifyPinPresenter provideOrderService(ServiceModule3 instance,
                                                         Provider<EventSink> accountRepositoryProvider, Provider<ConnectionVerifier> firebaseServiceProvider) {
        // Arguments are evaluated left to right, so the EventSink is read before the
        // ConnectionVerifier, and a throw from the first leaves the second unread.
        return provideOrderService(instance, accountRepositoryProvider.get(), firebaseServiceProvider.get());
    }

    public static OrderServiceFactory create(ServiceModule3 module,
                                             Provider<EventSink> accountRepositoryProvider, Provider<ConnectionVerifier> firebaseServiceProvider) {
        return new OrderServiceFactory(module, accountRepositoryProvider, firebaseServiceProvider);
    }
}
