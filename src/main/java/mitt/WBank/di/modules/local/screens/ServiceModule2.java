/*
 * Supplies the two objects of the local change password graph: a FormValidator over the Context,
 * and a SecurePasswordPresenter over that validator and the DelayedRetrier. Both methods are
 * package-private and hold no state. Only code in this package, such as its factories, can call
 * them, and the calls don't depend on each other's order.
 */
package mitt.WBank.di.modules.local.screens;

import android.content.Context;

import mitt.WBank.ApplicationLayer.c.i.password.PasswordPresenterContract;
import mitt.WBank.ApplicationLayer.c.i.password.SecurePasswordPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Bindings of the local change password graph. The password change runs on the DelayedRetrier
 * instead of the server; each call builds a new object.
 */
public class ServiceModule2 {

    /**
     * ContextServiceFactory uses this method.
     */
    FormValidator provideAppResources(Context context) {
        return new FormValidator(context);
    }

    /**
     * The validator comes first and the retrier second; SyncHandlerFactory passes them in this
     * order.
     */
    PasswordPresenterContract provideSyncHandler(FormValidator validator, DelayedRetrier retrier) {
        return new SecurePasswordPresenter(validator, retrier);
    }
}
