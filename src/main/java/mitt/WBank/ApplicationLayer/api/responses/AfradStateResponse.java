/*
 * Gson fills the inner AfradState from the JSON object under "content", and the two getters return
 * its ints. getData returns null when the reply has no content object.
 */
package mitt.WBank.ApplicationLayer.api.responses;

import com.google.gson.annotations.SerializedName;

import mitt.WBank.ApplicationLayer.response.AccountEntity;

/**
 * Reply to AfradMoneyTransactions/State. Content holds the customer and activation states of the
 * financial services; both read 0 when their keys are missing.
 */
public class AfradStateResponse extends AccountEntity {
    @SerializedName("content")
    AfradState content;

    /**
     * Returns the parsed inner object as it is, with no default built when content is absent.
     */
    public AfradState getData() {
        return content;
    }

    public class AfradState {
        @SerializedName("customerState")
        int customerState;
        @SerializedName("activationState")
        int activationState;

        public int getCustomerState() {
            return customerState;
        }

        public int getActivationState() {
            return activationState;
        }
    }
}
