/*
 * Screen callbacks for the account form: validation errors, success, option lists and the move to
 * verification, plus the inherited MessageListener callbacks.
 */
package mitt.WBank.ApplicationLayer.account;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface AccountView extends MessageListener {
    void showValidationErrors(List<String> errorsList);

    void showSuccess();

    void showOptions(List<String> errorsList);

    void showVerificationScreen();
}
