/*
 * Represents a card read from JSON by Gson, with its number and name kept as strings and its state
 * as an int.
 */
package mitt.WBank.ApplicationLayer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardInfo implements Serializable {

    @SerializedName("CardNumber")
    String cardNumber;
    @SerializedName("NameOfCard")
    String nameOfCard;
    /**
     * When StateOfCard is missing from the JSON, the int keeps its default 0; the meaning of each
     * state value is not defined in this class.
     */
    @SerializedName("StateOfCard")
    int stateOfCard;

    public String getCardNumber() {
        return cardNumber;
    }
    public void setStateOfCard(int stateOfCard){
        this.stateOfCard = stateOfCard;
    }
    public void setCardNumber(String cardNumber){
        this.cardNumber = cardNumber;
    }
    public String getNameOfCard(){
        return nameOfCard;
    }
    public void setNameOfCard(String nameOfCard){
        this.nameOfCard = nameOfCard;
    }

    public int getStateOfCard(){
        return stateOfCard;
    }



}
