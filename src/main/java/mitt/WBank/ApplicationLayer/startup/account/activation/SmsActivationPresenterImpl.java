/*
 * Runs activation without a remote service. Submitting a code runs the form validator, and on
 * success schedules the DelayedRetrier with 3; its callback then reports activation to the view.
 * Requesting a code only shows a fixed message. Both callbacks use the view field, so attachView
 * must come first.
 */
package mitt.WBank.ApplicationLayer.startup.account.activation;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class SmsActivationPresenterImpl
        extends BasePresenter
        implements ActivationPresenter {
    ActivationView view;
    DelayedRetrier network;
    FormValidator smsService;

    public SmsActivationPresenterImpl(DelayedRetrier network, FormValidator smsService) {
        super();
        this.network = network;
        this.smsService = smsService;

        observeActivation();
        observeSms();
    }


    /**
     * Listens to the validator; failures are ignored, so only a valid form reaches the retrier.
     */
    private void observeActivation() {
        smsService.setListener(new FormValidationListener() {
            @Override
            public void onFailure(List<String> errors) {
            }

            @Override
            public void onSuccess() {
                network.scheduleRetry(3);
            }
        });
    }

    private void observeSms() {
        // The retrier's callback is the only path to onActivated in this class.
        network.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.onActivated();
            }
        });

    }

    @Override
    public void sendActivationCode() {
        resetLists();
        // Fixed Arabic text, shown through showItems after the inherited lists are reset.
        addMessage("لقد تم ارسال رمز التفعيل على SMS بنجاح");
        view.showItems(messages);
    }

    @Override
    public void activate(String code) {
        smsService.validateWithErrors();
    }

    @Override
    public void attachView(ActivationView view) {
        this.view = view;
    }
}
