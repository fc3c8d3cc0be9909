/*
 * Adds a CardInfo read from the ATMCard key to the OperationState and Message response.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import mitt.WBank.ApplicationLayer.model.CardInfo;

public class AtmCardResponse extends ApplicationSettings {
    @SerializedName("ATMCard")
    CardInfo atmCard;

    public CardInfo getAtmCard() {
        return atmCard;
    }
}
