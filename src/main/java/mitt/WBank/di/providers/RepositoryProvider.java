/*
 * Supplies PaymentPresenter by resolving a FriendRemoveService from its provider, passing it to
 * GatewayModule.provideAuditService and null-checking the result. Nothing is cached here. Every
 * get() resolves the service again and calls the module, so any reuse of instances depends on the
 * provider and module behind it.
 */
package mitt.WBank.di.providers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.di.modules.remote.transfer.GatewayModule;
import mitt.WBank.ApplicationLayer.friends.removal.FriendRemoveService;
import mitt.WBank.ApplicationLayer.presenter.payment.PaymentPresenter;

public final class RepositoryProvider
        implements Factory<PaymentPresenter> {
    private final Provider<FriendRemoveService> friendRemoveServiceProvider;
    private final GatewayModule module;

    public RepositoryProvider(GatewayModule paramGatewayModule, Provider<FriendRemoveService> paramFriendRemoveServiceProvider) {
        module = paramGatewayModule;
        friendRemoveServiceProvider = paramFriendRemoveServiceProvider;
    }

    public static RepositoryProvider create(GatewayModule paramGatewayModule, Provider<FriendRemoveService> paramFriendRemoveServiceProvider) {
        return new RepositoryProvider(paramGatewayModule, paramFriendRemoveServiceProvider);
    }

    /**
     * The service is resolved before the module is called, so a failing FriendRemoveService
     * provider aborts construction.
     */
    public static PaymentPresenter providePaymentPresenter(GatewayModule paramGatewayModule, Provider<FriendRemoveService> paramFriendRemoveServiceProvider) {
        return providePaymentPresenter(paramGatewayModule, paramFriendRemoveServiceProvider.get());
    }

    /**
     * A null from provideAuditService is turned into a NullPointerException with the quoted
     * message.
     */
    public static PaymentPresenter providePaymentPresenter(GatewayModule paramGatewayModule, FriendRemoveService paramFriendRemoveService) {
        return Preconditions.checkNotNull(paramGatewayModule.provideAuditService(paramFriendRemoveService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentPresenter get() {
        return providePaymentPresenter(module, friendRemoveServiceProvider);
    }
}
