/*
 * Builds a RegistrationController by calling ServiceModule2.provideOperation with three
 * dependencies, each taken from its own Provider. get() and provideInstance hand the stored module
 * and providers to the Provider overload of provideService. That overload resolves all three and
 * calls the plain overload, which invokes the module and rejects a null result. The static
 * overloads let callers supply either ready instances or providers. This class caches nothing, so
 * repeated get() calls repeat the whole chain.
 */
package mitt.WBank.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.screens.signup.registration.RegistrationController;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.friends.removal.FriendRemoveService;
import mitt.WBank.ApplicationLayer.request.dw.DwTransactionController;

public final class ApplicationServiceFactory2 implements Factory<RegistrationController> {
    private final ServiceModule2 module;
    /**
     * The three providers are only read at get() time, not in the constructor. A binding that
     * cannot be built therefore fails when the controller is first requested.
     */
    private final Provider<DwTransactionController> dwTransactionControllerProvider;
    private final Provider<FriendRemoveService> friendRemoveServiceProvider;
    private final Provider<ResendCodePresenter> resendCodePresenterProvider;

    public ApplicationServiceFactory2(ServiceModule2 module, Provider<DwTransactionController> dwTransactionControllerProvider, Provider<FriendRemoveService> friendRemoveServiceProvider, Provider<ResendCodePresenter> resendCodePresenterProvider) {
        this.module = module;
        this.dwTransactionControllerProvider = dwTransactionControllerProvider;
        this.friendRemoveServiceProvider = friendRemoveServiceProvider;
        this.resendCodePresenterProvider = resendCodePresenterProvider;
    }

    public static RegistrationController provideService(ServiceModule2 serviceModule, DwTransactionController dwTransactionController, FriendRemoveService friendRemoveService, ResendCodePresenter resendCodePresenter) {
        // provideOperation receives the three dependencies in the same order they are declared.
        // Reordering parameters here must match the module method's signature.
        return Preconditions.checkNotNull(serviceModule.provideOperation(dwTransactionController, friendRemoveService, resendCodePresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegistrationController provideService(ServiceModule2 module, Provider<DwTransactionController> dwTransactionControllerProvider, Provider<FriendRemoveService> friendRemoveServiceProvider, Provider<ResendCodePresenter> resendCodePresenterProvider) {
        // Java evaluates arguments left to right, so the providers are resolved in a fixed order:
        // DwTransactionController, then FriendRemoveService, then ResendCodePresenter. If an
        // earlier provider throws, the later ones are never called.
        return provideService(module, dwTransactionControllerProvider.get(), friendRemoveServiceProvider.get(), resendCodePresenterProvider.get());
    }

    public static ApplicationServiceFactory2 create(ServiceModule2 serviceModule, Provider<DwTransactionController> dwTransactionControllerProvider, Provider<FriendRemoveService> friendRemoveServiceProvider, Provider<ResendCodePresenter> resendCodePresenterProvider) {
        return new ApplicationServiceFactory2(serviceModule, dwTransactionControllerProvider, friendRemoveServiceProvider, resendCodePresenterProvider);
    }

    @Override
    public RegistrationController get() {
        return provideInstance();
    }

    public RegistrationController provideInstance() {
        return provideService(this.module, this.dwTransactionControllerProvider, this.friendRemoveServiceProvider, this.resendCodePresenterProvider);
    }
}
