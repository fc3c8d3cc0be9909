/*
 * Callbacks shared by PIN views: a status code, a message list or a single error text.
 */
package mitt.WBank.ApplicationLayer.pin2;

import java.util.List;

public interface PinListener {
    void onStatus(int status);

    void onMessages(List<String> messages);

    void onError(String message);
}
