/*
 * Builds a FormValidator from a Context and an AccountActivationPresenter from a validator and a
 * retrier. AppServiceFactory and RepositoryFactory call these package-private methods.
 */
package mitt.WBank.injection.module;

import android.content.Context;
import mitt.WBank.ApplicationLayer.account.AccountActivationPresenter;
import mitt.WBank.ApplicationLayer.account.AccountPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class ServiceModule {

    FormValidator provideAppService(Context context) {
        return new FormValidator(context);
    }

    /**
     * Returns the presenter typed as AccountPresenter.
     */
    AccountPresenter provideRepository(FormValidator appService, DelayedRetrier delayedRetrier,
                                       Context context) {
        return new AccountActivationPresenter(appService, delayedRetrier);
    }
}
