/*
 * Simulates a transfer. When form validation succeeds, a delayed retry is scheduled with argument
 * 2, and when it fires the view receives an empty message. When validation fails, the view is
 * asked to retry. attach must run before submitting, because it stores the view and installs both
 * the validation listener and the retrier callback.
 */
package mitt.WBank.ApplicationLayer.transfer;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class TransferPresenter extends BasePresenter implements TransferBinder {

    TransferView view;
    DelayedRetrier retrier;
    FormValidator validator;

    public TransferPresenter(DelayedRetrier retrier, FormValidator validator) {
        this.retrier = retrier;
        this.validator = validator;
    }

    private void showEmptyState () {
        retrier.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showMessage("");
            }
        });
    }

    public void confirm () {
        validator.setListener(new FormValidationListener() {
            @Override
            public void onSuccess() {
                retrier.scheduleRetry(2);
            }

            @Override
            public void onFailure(List<String> fields) {
                view.showRetry();
            }
        });
    }

    @Override
    public void submitTransfer(String fromAccount, String toAccount, String amount, String currency, String reference, String note) {
        // The six arguments are neither stored nor passed to the validator, so only validation
        // decides what happens next.
        validator.validateWithErrors();
    }

    @Override
    public void attach(TransferView view) {
        this.view = view;
        confirm();
        showEmptyState();
    }
}
