/*
 * Builds a FormValidator from a Context, and a TransferBinder as a new TransferPresenter over a
 * DelayedRetrier and a validator supplied by the caller. Each call constructs a fresh object.
 */
package mitt.WBank.di.application;

import android.content.Context;
import mitt.WBank.ApplicationLayer.transfer.TransferBinder;
import mitt.WBank.ApplicationLayer.transfer.TransferPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class SessionModule {
  FormValidator provideAppContext(Context context) {
    return new FormValidator(context);
  }

  TransferBinder provideService(DelayedRetrier infra, FormValidator validator) {
    return new TransferPresenter(infra, validator);
  }
}
