/*
 * Gson response whose content object maps to CustomerInfo; status and messages come from
 * AccountEntity.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import mitt.WBank.ApplicationLayer.model.CustomerInfo;

public class Account extends AccountEntity {
    @SerializedName("content")
    CustomerInfo content;

    public CustomerInfo getData() {
        return content;
    }
}
