/*
 * Implements the activation contract locally, with no network call. submitCode ignores its
 * argument and runs the validator's full check. On success it asks the retrier to
 * scheduleRetry(3), and when the retrier fires, the view is told activation finished. resendSms
 * only shows a fixed message.
 */
package mitt.WBank.ApplicationLayer.activation2;

import android.widget.EditText;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class ResendCodePresenter extends BasePresenter implements ActivationPresenter {
    ActivationView view;
    FormValidator activationService;
    DelayedRetrier navigationService;

    public ResendCodePresenter(DelayedRetrier activationService, FormValidator navigationService) {
        // The constructor parameter names are crossed with the fields: the DelayedRetrier goes
        // into navigationService and the FormValidator into activationService.
        this.navigationService = activationService;
        this.activationService = navigationService;

        // These callbacks are bound in the constructor but read view. attachView therefore has to
        // happen before validation succeeds or the retrier fires.
        bindActivationCallbacks();
        bindNavigationCallbacks();
    }

    private void bindActivationCallbacks() {
        activationService.setListener(new FormValidationListener() {
            @Override
            public void onSuccess() {
               navigationService.scheduleRetry(3);
            }

            @Override
            public void onFailure(List<String> codes) {
            }
        });
    }

    private void bindNavigationCallbacks() {
        navigationService.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.onActivated();
            }
        });
    }

    @Override
    public void resendSms() {
        // This clears earlier messages so the view receives exactly the one fixed notice.
        resetLists();
        addMessage("لقد تم ارسال رمز التفعيل على SMS بنجاح");
        view.showMessages(messages);
    }

    @Override
    public void submitCode(EditText csa) {
        activationService.validateWithErrors();
    }

    @Override
    public void attachView(ActivationView view) {
        this.view = view;
    }
}
