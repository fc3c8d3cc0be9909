/*
 * Callbacks for the package screen: retry prompt, completed package list and an empty state, plus
 * messages.
 */
package mitt.WBank.ApplicationLayer.packagelist;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;
import mitt.WBank.ApplicationLayer.model.ServiceClassification;

public interface PackageListView extends MessageListener {

    void showRetry();

    void showPackages(List<ServiceClassification> packages);

    void showEmpty();
}
