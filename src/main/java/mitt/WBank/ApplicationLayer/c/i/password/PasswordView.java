/*
 * Screen updates a password presenter makes, on top of the message and error callbacks inherited
 * from MessageListener.
 */
package mitt.WBank.ApplicationLayer.c.i.password;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface PasswordView extends MessageListener {
    void showSuggestions(List<String> suggestions);

    void showRetry();

    void showItems(List<String> object);

    void showProgress();
}
