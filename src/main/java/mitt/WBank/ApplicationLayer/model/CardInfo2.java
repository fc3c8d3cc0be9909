/*
 * Carries one card's name, number, state code and transaction id, which Gson maps from capitalised
 * JSON keys such as "CardNumber".
 */
package mitt.WBank.ApplicationLayer.model;

import java.io.Serializable;

public class CardInfo2 implements Serializable {

    @com.google.gson.annotations.SerializedName(value = "NameOfCard")
    String nameOfCard;

    @com.google.gson.annotations.SerializedName(value = "CardNumber")
    String cardNumber;

    /**
     * Stays 0 when the JSON omits StateOfCard, since Gson keeps Java defaults for absent fields.
     */
    @com.google.gson.annotations.SerializedName(value = "StateOfCard")
    int stateOfCard;

    /**
     * Has only a getter, so its value comes from Gson deserialization; a missing key leaves it
     * null.
     */
    @com.google.gson.annotations.SerializedName(value = "TranId")
    String tranId;

    public String getTranId() {
        return tranId;
    }

    public void setStateOfCard(int stateOfCard) {
        this.stateOfCard = stateOfCard;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setNameOfCard(String nameOfCard) {
        this.nameOfCard = nameOfCard;
    }

    public String getNameOfCard() {
        return nameOfCard;
    }

    public int getStateOfCard() {
        return stateOfCard;
    }
}
