/*
 * Callback pair for a validation outcome: success, or collected error messages.
 */
package mitt.WBank.ApplicationLayer.form;

import java.util.List;

public interface FormValidationListener {
    void onSuccess();

    void onFailure(List<String> errors);
}
