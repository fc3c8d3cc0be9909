/*
 * Receives from presenters either message strings or error codes, which the presenters fill with
 * string resource ids.
 */
package mitt.WBank.ApplicationLayer.base;

import java.util.List;

public interface MessageListener {
    void onMessages(List<String> messages);
    void onErrorCodes(List<Integer> errorCodes);
}
