/*
 * Holds the reusable error-code and message lists that presenters fill before reporting to a view.
 * The lists start null and are created lazily by resetLists, so every add must follow a reset.
 */
package mitt.WBank.ApplicationLayer.base;

import java.util.ArrayList;
import java.util.List;

public class BasePresenter {
    protected List<Integer> errorCodes;

    protected List<String> messages;

    protected void addErrorCode(int code) {
        errorCodes.add(code);
    }
    protected void addMessage(String message) {
        messages.add(message);
    }

    /**
     * Creates any missing list and then empties both. The same list objects are reused and handed
     * to views each time.
     */
    protected void resetLists() {
        if(messages == null) {
            messages = new ArrayList<>();
        }
        if(errorCodes == null) {
            errorCodes = new ArrayList<>();
        }
        errorCodes.clear();
        messages.clear();
    }


}
