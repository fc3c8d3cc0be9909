/*
 * Holds two creators. One builds a FormValidator from a Context; the other builds a
 * SessionPresenter from a retrier, such a validator and a Context.
 */
package mitt.WBank.di.providers2;

import android.content.Context;

import mitt.WBank.ApplicationLayer.startup.session.SessionPresenter;
import mitt.WBank.ApplicationLayer.startup.session.SignInEntry;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class RepositoryModule {
    SignInEntry provideRepositoryService(DelayedRetrier appEnvironment, FormValidator contextHelper, Context context) {
        return new SessionPresenter(appEnvironment, contextHelper, context);
    }

    FormValidator provideContextHelper(Context context) {
        return new FormValidator(context);
    }
}
