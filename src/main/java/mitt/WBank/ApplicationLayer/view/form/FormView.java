/*
 * Callbacks a form screen receives: messages with a flag, a confirm step, item and transfer lists,
 * success, and statement records tagged with a display flag.
 */
package mitt.WBank.ApplicationLayer.view.form;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;
import mitt.WBank.ApplicationLayer.model.StatementEntry;

public interface FormView extends MessageListener {
    void showMessage(String message, int flag);

    void showConfirm();

    void showItems(List<String> items);

    void showTransfers(List<String> transfers);

    void showSuccess();

    void showRecords(List<StatementEntry> records, int flag);
}
