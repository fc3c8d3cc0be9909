/*
 * Adds two string fields, ValueTransfer and UserName, to the OperationState and Message response,
 * each returned as received.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

public class ModelTypeB extends ApplicationSettings {
    @SerializedName("ValueTransfer")
    String valueTransfer;

    @SerializedName("UserName")
    String userName;

    public String getValueTransfer() {
        return valueTransfer;
    }

    public String getUserName() {
        return userName;
    }
}
