/*
 * Screen callbacks for activation: retry, activation finished and a message list to show, plus
 * MessageListener's messages and error codes.
 */
package mitt.WBank.ApplicationLayer.activation2;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface ActivationView extends MessageListener {
    void onRetry();

    void onActivated();
    void showMessages(List<String> messages);
}
