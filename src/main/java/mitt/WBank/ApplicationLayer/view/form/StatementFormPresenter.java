/*
 * Drives the statement form with fixed local results: a FormValidator checks the inputs and a
 * DelayedRetrier delivers the outcome after a scheduled retry. The int field action chooses what
 * the retry callback does: 0 shows sample records with flag 1, 1 shows them with flag 2, and 2
 * runs a confirm-then-message flow counted by callCount. The retrier callback is registered in the
 * constructor and the validator listener in attachView, so attachView must be called before any
 * submit.
 */
package mitt.WBank.ApplicationLayer.view.form;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.Statement;
import mitt.WBank.ApplicationLayer.model.StatementEntry;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class StatementFormPresenter extends BasePresenter implements FormPresenter {
    /**
     * Static and shared by all instances; the constructor creates it only while it is still null,
     * so later instances keep its contents.
     */
    public static List<Statement> statements;
    /**
     * Static, and set back to 1 by the constructor and after the sent message, so each edit flow
     * shows the confirm step first and then the sent message.
     */
    static int callCount = 1;
    FormView view;
    String commecId;
    String govId;
    int finYear;
    FormValidator inputView;
    DelayedRetrier store;
    /**
     * Set to 0 by submitNew, 1 by sendDirect and 2 by submitEdit; the retry callback reads it to
     * pick its output.
     */
    int action;

    public StatementFormPresenter(FormValidator inputView, DelayedRetrier store) {
        this.inputView = inputView;
        this.store = store;
        if (statements == null) statements = new ArrayList<>();
        callCount = 1;
        observeStore();
    }

    private void observeStore() {
        store.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                if (action == 0) {
                    view.showRecords(buildRecords(), 1);
                } else if (action == 1) {
                    view.showRecords(buildRecords(), 2);
                } else if (callCount == 1) {
                    callCount++;
                    view.showConfirm();
                } else {
                    callCount = 1;
                    resetLists();
                    addMessage("لقد تم ارسال الكشف علي الايميل بنجاح");
                    view.showItems(messages);
                }
            }
        });
    }

    private void loadRecords() {
        inputView.setListener(new FormValidationListener() {

            @Override
            public void onSuccess() {
                // A passing validation only schedules the retrier; the result reaches the view
                // through the callback set in observeStore.
                store.scheduleRetry(2);
            }

            @Override
            public void onFailure(List<String> errors) {
                view.showTransfers(errors);
            }
        });
    }

    private List<StatementEntry> buildRecords() {
        List<StatementEntry> items = new ArrayList<>();

        StatementEntry item1 = new StatementEntry();
        item1.setPostDate("2017-12-1");
        item1.setDescription("تم عملية سحب من حسابك بقيمة 500 دينار");
        item1.setType("سحب");
        item1.setAmount("500 دينار");



        StatementEntry item2 = new StatementEntry();
        item2.setPostDate("2017-12-2");
        item2.setDescription("تم عملية ايداع الي حسابك بقيمة 1000 دينار");
        item2.setType("ايداع");
        item2.setAmount("1000 دينار");


        // The list holds item1 and then the same item2 object fifteen times, giving 16 entries
        // built from two objects.
        items.add(item1);
        items.add(item2);
        items.add(item2);
        items.add(item2);
        items.add(item2);
        items.add(item2);
        items.add(item2);
        items.add(item2);
        items.add(item2);
        items.add(item2);
        items.add(item2);
        items.add(item2);
        items.add(item2);
        items.add(item2);
        items.add(item2);
        items.add(item2);
        return items;
    }

    @Override
    public void sendDirect(String message) {
        // Skips validation and schedules the retrier at once; the callback then shows records with
        // flag 2.
        action = 1;
        store.scheduleRetry(2);
    }

    @Override
    public void submitNew(String action, String module, int type, EditText accInput, EditText nameInput, String nameEntry) {
        // The String parameter named action shadows the field, so this.action is needed to set the
        // int mode to 0; the parameter itself is stored in commecId.
        this.action = 0;
        commecId = action;
        govId = module;
        finYear = type;
        inputView.addMatchRule(accInput, nameInput);
    }

    @Override
    public void attachView(FormView view) {
        this.view = view;
        loadRecords();
    }

    @Override
    public void submitEdit(String entry, String source, int target, EditText accInput, EditText nameInput, String nameEntry) {
        this.action = 2;
        commecId = entry;
        govId = source;
        finYear = target;
        inputView.addMatchRule(accInput, nameInput);
    }
}
