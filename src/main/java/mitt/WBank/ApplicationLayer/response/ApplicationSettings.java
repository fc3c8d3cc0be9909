/*
 * Base Gson response for payloads using capitalised OperationState and Message keys, which several
 * response classes extend instead of AccountEntity.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

public class ApplicationSettings {
    @SerializedName("OperationState")
    int operationState;

    @SerializedName("Message")
    String message;


    public int getStatus() {
        return operationState;
    }

    public String getMessage() {
        return message;
    }

}
