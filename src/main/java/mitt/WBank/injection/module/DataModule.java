/*
 * Builds a FormValidator from a Context and, for the ActivationPresenter type, a
 * ResendCodePresenter wired with a retrier and a validator.
 */
package mitt.WBank.injection.module;

import android.content.Context;
import mitt.WBank.ApplicationLayer.activation2.ActivationPresenter;
import mitt.WBank.ApplicationLayer.activation2.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class DataModule {

    FormValidator provideAppService(Context context) {
        return new FormValidator(context);
    }

    /**
     * Package-private, so DataFactory must stay in this package to call it.
     */
    ActivationPresenter provideDataHandler(DelayedRetrier delayedRetrier,
                                           FormValidator appService) {
        return new ResendCodePresenter(delayedRetrier, appService);
    }
}
