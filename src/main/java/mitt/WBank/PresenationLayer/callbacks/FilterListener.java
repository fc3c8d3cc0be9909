/*
 * Callback taking StatementEntry items plus a string by which to filter them.
 */
package mitt.WBank.PresenationLayer.callbacks;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.StatementEntry;

public interface FilterListener {
    void filterItems(List<StatementEntry> pos, String item);
}
