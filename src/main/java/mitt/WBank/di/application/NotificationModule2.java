/*
 * Supplies a FormValidator built from a Context, and a LoginView backed by the login package's
 * ActivationPresenter, which takes that FormValidator and a DelayedRetrier.
 */
package mitt.WBank.di.application;

import android.content.Context;
import mitt.WBank.ApplicationLayer.startup.login.ActivationPresenter;
import mitt.WBank.ApplicationLayer.startup.login.LoginView;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class NotificationModule2 {

    FormValidator provideAppSession(Context context) {
        return new FormValidator(context);
    }

    /**
     * Parameters run FormValidator then DelayedRetrier, the order NotificationServiceFactory2 uses
     * when calling this.
     */
    LoginView provideNotificationService(FormValidator session, DelayedRetrier storage) {

        return new ActivationPresenter(session, storage);
    }
}
