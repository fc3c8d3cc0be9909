/*
 * Builds the objects used by ClientAppServiceFactory and ClientFactory: a FormValidator from a
 * Context, and a VerificationPresenterImpl wired with a retrier and a validator.
 */
package mitt.WBank.injection.module;

import android.content.Context;
import mitt.WBank.ApplicationLayer.financialtransaction.VerificationPresenter;
import mitt.WBank.ApplicationLayer.financialtransaction.VerificationPresenterImpl;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class ClientModule {

    /**
     * Package-private, so only same-package callers such as the factories reach it.
     */
    FormValidator provideAppService(Context context) {
        return new FormValidator(context);
    }

    VerificationPresenter provideClientHandler(DelayedRetrier delayedRetrier,
                                               FormValidator appService) {
        return new VerificationPresenterImpl(delayedRetrier, appService);
    }
}
