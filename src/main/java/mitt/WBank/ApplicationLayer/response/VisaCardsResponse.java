/*
 * Adds a CardInfo2 list, read from the InternactionalVisaCards key, to the OperationState and
 * Message response; null if absent.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.CardInfo2;

public class VisaCardsResponse extends ApplicationSettings {
    @SerializedName("InternactionalVisaCards")
    List<CardInfo2> internationalVisaCards;

    public List<CardInfo2> getVisaCards() {
        return internationalVisaCards;
    }
}
