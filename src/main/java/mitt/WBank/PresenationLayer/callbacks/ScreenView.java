/*
 * Screen view contract covering snackbars in a given CoordinatorLayout, a status message with a
 * loading flag, and refresh, update and reset calls. It also saves, loads, joins and removes
 * string item lists, and turns integer ids into strings.
 */
package mitt.WBank.PresenationLayer.callbacks;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

public interface ScreenView {

    void showSnackbar(String message, CoordinatorLayout coordinator);

    void refresh();

    void setStatus(String message, boolean loading);

    void saveItems(List<String> balance);

    ArrayList<String> loadItems(String pin);

    List<String> formatIndices(List<Integer> ids);

    String joinItems(List<String> items);

    void removeItems(List<String> items);

    void updateView();

    void resetView();
}
