/*
 * View for the login screen: it inherits MessageListener's callbacks and adds displays for an
 * error, an account list and a timeout.
 */
package mitt.WBank.ApplicationLayer.login.session;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface SessionView extends MessageListener {

    void showError();

    void showAccounts(List<String> accounts);

    void showTimeout();
}
