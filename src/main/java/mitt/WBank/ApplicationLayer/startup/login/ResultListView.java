/*
 * View callbacks for progress, result lines and per-field validation errors, plus inherited
 * MessageListener calls.
 */
package mitt.WBank.ApplicationLayer.startup.login;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface ResultListView extends MessageListener {

    void showProgress();

    void showItems(List<String> resultList);

    void hideProgress();

    void showItemErrors(List<String> errors);

}
