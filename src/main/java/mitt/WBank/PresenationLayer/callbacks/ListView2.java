/*
 * View callback to dismiss, show ServiceClassification items, remove one by position, or refresh
 * the list.
 */
package mitt.WBank.PresenationLayer.callbacks;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.ServiceClassification;

public interface ListView2 {

    void dismiss();

    void showItems(List<ServiceClassification> items);

    void removeAt(int pos);

    void refreshList();
}
