/*
 * Contract for form screens: attach a FormView, then send directly or submit new or edited entries
 * validated against two EditText inputs.
 */
package mitt.WBank.ApplicationLayer.view.form;

import android.widget.EditText;

public interface FormPresenter {

    void sendDirect(String message);

    void submitNew(String action, String module, int type, EditText accInput, EditText nameInput, String nameEntry);

    void attachView(FormView view);

    void submitEdit(String entry, String source, int target, EditText accInput, EditText nameInput, String nameEntry);
}
