/*
 * Holds two bindings: a FormValidator made from a Context, and a FormPresenter that is a
 * StatementFormPresenter over a validator and a DelayedRetrier. Each method returns a new object
 * per call.
 */
package mitt.WBank.di.application;

import android.content.Context;
import mitt.WBank.ApplicationLayer.view.form.FormPresenter;
import mitt.WBank.ApplicationLayer.view.form.StatementFormPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class ContextModule {
  FormValidator provideAppContext(Context context) {
    return new FormValidator(context);
  }

  FormPresenter provideBridge(FormValidator validator, DelayedRetrier infra) {
    return new StatementFormPresenter(validator, infra);
  }
}
