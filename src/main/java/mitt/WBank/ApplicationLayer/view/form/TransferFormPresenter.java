/*
 * Drives a form whose requests go to an InboxPresenter, with a FormValidator gating the submit
 * paths and an AccountsPresenter reporting save failures. submitNew and submitEdit store the
 * entered values and a mode (1 and 0) and add a match rule to the validator; on validation success
 * the stored values go to fetchFriends or checkFriendAccount. sendDirect sets mode 2 and calls
 * loadMessage without validation. attachView registers all three listeners, so it must run before
 * any request, and mode is reused to tag records and messages shown to the view.
 */
package mitt.WBank.ApplicationLayer.view.form;

import android.widget.EditText;

import java.util.List;

import mitt.WBank.ApplicationLayer.accounts.list.AccountsPresenter;
import mitt.WBank.ApplicationLayer.accounts.list.AccountsView;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.inbox.coordinator.InboxListener;
import mitt.WBank.ApplicationLayer.inbox.coordinator.InboxPresenter;
import mitt.WBank.ApplicationLayer.model.Statement;
import mitt.WBank.ApplicationLayer.model.StatementEntry;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.R;

public class TransferFormPresenter extends BasePresenter implements FormPresenter {
    FormView view;
    String accNum;
    String commecName;
    int accId;
    String finYear;
    /**
     * Set to 0 by submitEdit, 1 by submitNew and 2 by sendDirect; also passed on to the view as a
     * flag.
     */
    int mode;
    FormValidator inputView;
    InboxPresenter transferService;
    AccountsPresenter validator;

    public TransferFormPresenter(FormValidator inputView, InboxPresenter transferService, AccountsPresenter validator) {
        this.inputView = inputView;
        this.transferService = transferService;
        this.validator = validator;
    }

    private void onSaveFailure() {
        // Registers an AccountsView on the AccountsPresenter so that its showError produces a
        // fixed save-failure message through the inherited message list.
        validator.setView(new AccountsView() {
            @Override
            public void showError() {
                resetLists();
                addMessage("لم يتم حفظ البيانات يرجي اعادة المحاولة");
                view.onMessages(messages);
            }

            @Override
            public void showAccounts(List<Statement> accounts) {

            }
        });
    }

    private void validateAndSave() {
        // The validation listener is only registered when a FormValidator was supplied.
        if (inputView != null) {
            inputView.setListener(new FormValidationListener() {
                @Override
                public void onSuccess() {
                    // Outside mode 1, a missing or empty session email shows the confirm step
                    // instead of calling the service: mode 0 with no email shows confirm, while
                    // mode 1 fetches whether or not an email is set. With an email set, mode 2
                    // matches neither branch below and nothing is sent.
                    if (mode != 1 && (AppConfig.session.getEmail() == null || AppConfig.session.getEmail().isEmpty())){
                        view.showConfirm();
                    } else {
                        if (mode == 1) {
                            transferService.fetchFriends(accNum, commecName, accId, finYear);
                        } else if (mode == 0) {
                            transferService.checkFriendAccount(accNum, commecName, accId, finYear);
                        }
                    }
                }

                @Override
                public void onFailure(List<String> errors) {
                    view.showTransfers(errors);
                }
            });
        }
    }

    private void bindEvents() {
        transferService.setListener(new InboxListener() {
            @Override
            public void onSuccess() {
                // A service-level success also shows the confirm step, the same as a missing
                // email.
                view.showConfirm();
            }

            @Override
            public void onStatus(int type) {
                // Statuses 0 and 2 report connection and server failure resource ids; 3 shows
                // success; other statuses are ignored.
                if (type == 0) {
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.onErrorCodes(errorCodes);
                } else if (type == 2) {
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.onErrorCodes(errorCodes);
                } else if (type == 3) {
                    view.showSuccess();
                }
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onStatements(List<StatementEntry> records) {
                // The current mode is passed as the display flag, so records from an edit arrive
                // with 0 and records from a new submit with 1.
                view.showRecords(records, mode);
            }

            @Override
            public void onError(String message) {
                resetLists();
                addMessage(message);
                view.onMessages(messages);
            }

            @Override
            public void onFriendIds(List<String> items) {
                view.showMessage("لاتوجد بيانات للعرض ", mode);
            }

            @Override
            public void onFriendNames(List<String> items) {
                view.showItems(items);
            }
        });
    }

    @Override
    public void sendDirect(String message) {
        mode = 2;
        transferService.loadMessage(message);
    }

    @Override
    public void submitNew(String action, String module, int type, EditText accInput, EditText nameInput, String nameEntry) {
        mode = 1;
        accNum = action;
        commecName = module;
        accId = type;
        // finYear takes nameEntry, while the int type goes to accId.
        finYear = nameEntry;
        inputView.addMatchRule(accInput, nameInput);
    }

    @Override
    public void attachView(FormView view) {
        this.view = view;
        bindEvents();
        validateAndSave();
        onSaveFailure();
    }

    @Override
    public void submitEdit(String entry, String source, int target, EditText accInput, EditText nameInput, String nameEntry) {
        mode = 0;
        accNum = entry;
        commecName = source;
        accId = target;
        finYear = nameEntry;
        inputView.addMatchRule(accInput, nameInput);
    }
}
