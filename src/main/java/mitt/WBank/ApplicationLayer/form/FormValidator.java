/*
 * Wraps a Saripaar Validator for EditText fields and reports each outcome to one
 * FormValidationListener. Every add method builds a fresh Validator, puts one or two rules on the
 * given field and validates at once, so only the rules from the latest add call stay in force. The
 * Validator calls back onValidationFailed or onValidationSucceeded, and these turn the result into
 * plain messages for the listener. Call setListener before any add or validate call, because the
 * callbacks use the listener without a null check.
 */
package mitt.WBank.ApplicationLayer.form;

import android.content.Context;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.helpers.form.AccountNumberRule;
import mitt.WBank.ApplicationLayer.helpers.form.ActivationCodeLengthRule;
import mitt.WBank.ApplicationLayer.helpers.form.CardNumberRule;
import mitt.WBank.ApplicationLayer.helpers.form.DateFormatRule;
import mitt.WBank.ApplicationLayer.helpers.form.InvoiceAmountRule;
import mitt.WBank.ApplicationLayer.helpers.form.NotBeforeDateRule;
import mitt.WBank.ApplicationLayer.helpers.form.PasswordLengthRule;
import mitt.WBank.ApplicationLayer.helpers.form.PasswordMatchRule;
import mitt.WBank.ApplicationLayer.helpers.form.StrongPasswordLengthRule;

public class FormValidator implements Validator.ValidationListener {
    /**
     * Once set to true it is never reset, so after any call that sets it, every later failure also
     * marks the fields with setError.
     */
    boolean showErrors = false;
    Context context;
    Validator validator;
    FormValidationListener listener;

    public FormValidator(Context context) {
        this.context = context;
    }

    /**
     * Replacing the Validator drops every rule put before it, and registering this object routes
     * the results back to the two callbacks below.
     */
    private void rebuildValidator() {
        this.validator = new Validator(this.context);
        this.validator.setValidationListener(this);
    }

    /**
     * Checks the rules put since the latest rebuild; a validator is built only if none exists yet.
     */
    public void validateWithErrors() {
        this.showErrors = true;
        if (this.validator == null) {
            this.rebuildValidator();
        }
        this.validator.validate(false);
    }

    public void addField(EditText text) {
        // Unlike most add methods, this one leaves showErrors as it is, so a failure here marks
        // the field only if an earlier call already set the flag.
        this.rebuildValidator();
        this.validator.put(text, InvoiceAmountRule.getInstance());
        this.validator.validate();
    }

    public void addLengthRule(EditText text, int length) {
        // The field is static and shared by every FormValidator, so the length written here
        // replaces any value that another instance set.
        FormValidator.ruleLength = length;
        this.rebuildValidator();
        this.validator.put(text, StrongPasswordLengthRule.getInstance());
        this.validator.validate();
    }

    public void addMatchRule(EditText text, EditText text1) {
        this.showErrors = true;
        this.rebuildValidator();
        this.validator.put(text, DateFormatRule.getInstance());
        // The second field's rule takes the first field's text as it is right now, so later edits
        // to the first field have no effect until addMatchRule runs again.
        this.validator.put(text1, NotBeforeDateRule.getInstance(text.getText().toString()));
        this.validator.validate();
    }

    public void addPatternRule(EditText text, String pattern, int length) {
        FormValidator.ruleLength = length;
        this.rebuildValidator();
        this.validator.put(text, PasswordMatchRule.getInstance(pattern));
        this.validator.validate();
    }

    public void setListener(FormValidationListener listener) {
        this.listener = listener;
    }

    public static int ruleLength;
    public void addRequiredField(EditText text) {
        this.showErrors = true;
        this.rebuildValidator();
        this.validator.put(text, StrongPasswordLengthRule.getInstance());
        this.validator.validate();
    }

    public void addNumericField(EditText text) {
        this.showErrors = true;
        this.rebuildValidator();
        this.validator.put(text, PasswordLengthRule.getInstance());
        this.validator.validate();
    }

    public void addDateField(EditText text) {
        this.showErrors = true;
        this.rebuildValidator();
        this.validator.put(text, CardNumberRule.getInstance());
        this.validator.validate();
    }

    public void addPhoneField(EditText text) {
        this.showErrors = true;
        this.rebuildValidator();
        this.validator.put(text, AccountNumberRule.getInstance());
        this.validator.validate();
    }

    public void addEmailField(EditText text) {
        this.showErrors = true;
        this.rebuildValidator();
        this.validator.put(text, ActivationCodeLengthRule.getInstance());
        this.validator.validate();
    }

    @Override
    public void onValidationFailed(List<ValidationError> list) {
        List<String> errorList = new ArrayList<>();
        int nError;
        if (this.showErrors) {
            for (nError = 0; nError < list.size(); ++nError) {
                // Each collated message joins the list in the order Saripaar reports it; the cast
                // below holds because every field put here is an EditText.
                errorList.add(list.get(nError).getCollatedErrorMessage(this.context));
                ((EditText) list.get(nError).getView()).setError(list.get(nError).getCollatedErrorMessage(this.context));
            }
        } else {
            for (nError = 0; nError < list.size(); ++nError) {
                errorList.add(list.get(nError).getCollatedErrorMessage(this.context));
            }
        }

        this.listener.onFailure(errorList);
    }

    @Override
    public void onValidationSucceeded() {
        this.listener.onSuccess();
    }


}
