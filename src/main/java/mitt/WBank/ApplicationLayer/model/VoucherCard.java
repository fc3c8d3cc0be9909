/*
 * One issued voucher card read from JSON by Gson, with the provider id and name, the card value,
 * the secret and the creation time all kept as strings.
 */
package mitt.WBank.ApplicationLayer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoucherCard implements Serializable {

    @SerializedName("providerId")
    String providerId;
    /**
     * The provider name comes from the mProviderName key, whereas VoucherProvider reads its name
     * from providerName, so the two classes expect different JSON keys for the same kind of value.
     */
    @SerializedName("mProviderName")
    String providerName;
    @SerializedName("cardValue")
    String cardValue;
    @SerializedName("cardSecret")
    String cardSecret;
    /**
     * creationTime holds the raw string from the payload; nothing here parses it or handles time
     * zones.
     */
    @SerializedName("creationTime")
    String creationTime;

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderName(){
        return providerName;
    }

    public void setProviderName(String providerName){
        this.providerName = providerName;
    }
    public String getCardValue() {
        return cardValue;
    }

    public void setCardValue(String cardValue) {
        this.cardValue = cardValue;
    }

    public String getCardSecret() {
        return cardSecret;
    }

    public void setCardSecret(String cardSecret) {
        this.cardSecret = cardSecret;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }
}
