/*
 * Connects a form validator and a delayed retrier to a result-list view. Validation success shows
 * progress and validation failure passes the error list to the view. When the retrier fires, a
 * single fixed message is shown as the item list. The retrier callback is bound in the
 * constructor, but the validator listener is bound only in attachView, so a view must be attached
 * before any validation result or retrier firing arrives.
 */
package mitt.WBank.ApplicationLayer.startup.login;

import android.widget.EditText;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class ActivationPresenter extends BasePresenter implements LoginView {

    FormValidator userStore;
    DelayedRetrier accountService;
    ResultListView view;

    public ActivationPresenter(FormValidator userStore, DelayedRetrier accountService) {

        this.userStore = userStore;
        this.accountService = accountService;
        bindAccountCallbacks();

    }

    private void bindStore() {

        userStore.setListener(new FormValidationListener() {
            @Override
            public void onSuccess() {
                view.showProgress();
            }

            @Override
            public void onFailure(List<String> errorList) {
                view.showItemErrors(errorList);
            }
        });

    }

    private void bindAccountCallbacks() {

        accountService.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                // The lists are reset before the message is added, so the list handed to showItems
                // is built from the reset state on each firing.
                resetLists();
                addMessage("تم تفعيل الحساب بنجاح");
                view.showItems(messages);
            }
        });

    }


    @Override
    public void validateField(EditText field, int fieldId) {
        userStore.addLengthRule(field, fieldId);
    }

    @Override
    public void validateFieldWith(EditText field, String condition, int error) {
        userStore.addPatternRule(field,condition,error);
    }

    @Override
    public void submitPhone(String phoneNumber) {
        // Submitting only schedules the retrier with an argument of 2; its onRetry callback above
        // then shows the message.
        accountService.scheduleRetry(2);
    }

    @Override
    public void attachView(ResultListView view) {
        this.view = view;
        bindStore();
    }
}
