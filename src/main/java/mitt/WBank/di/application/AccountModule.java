/*
 * Supplies the account activation flow with a FormValidator built from an Android Context, and an
 * ActivationPresenter built from a DelayedRetrier and that FormValidator.
 */
package mitt.WBank.di.application;

import android.content.Context;
import mitt.WBank.ApplicationLayer.startup.account.activation.ActivationPresenter;
import mitt.WBank.ApplicationLayer.startup.account.activation.SmsActivationPresenterImpl;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class AccountModule {

    /**
     * Package-private, so only classes in this package, such as the factories here, can call it;
     * each call returns a new FormValidator.
     */
    FormValidator provideAppSession(Context context) {
        return new FormValidator(context);
    }

    ActivationPresenter provideAccountService(DelayedRetrier storage, FormValidator session) {
        return new SmsActivationPresenterImpl(storage, session);
    }
}
