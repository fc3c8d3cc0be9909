/*
 * View callbacks for activation success, informational messages and retry, plus the inherited
 * MessageListener callbacks.
 */
package mitt.WBank.ApplicationLayer.startup.account.activation;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface ActivationView extends MessageListener {
    void onActivated();
    void showItems(List<String> messages);
    void onRetry();
}
