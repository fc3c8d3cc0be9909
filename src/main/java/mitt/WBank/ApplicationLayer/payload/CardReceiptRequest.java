/*
 * Request body pairing a number of cards with a receipt id. create sets both, and Gson sends them
 * as NumberOfCard and RecieptId.
 */
package mitt.WBank.ApplicationLayer.payload;

import com.google.gson.annotations.SerializedName;

/*
* request object for a card receipt
* */
public class CardReceiptRequest
{

    @SerializedName("NumberOfCard")
    String numberOfCard;

    /**
     * The JSON key is spelled "RecieptId" while the field is receiptId. The server sees only the
     * annotation string, so renaming the field does not change the key.
     */
    @SerializedName("RecieptId")
    String receiptId;

    public static CardReceiptRequest create(String numberOfCard, String receiptId)
    {
        CardReceiptRequest request = new CardReceiptRequest();
        request.setNumberOfCard(numberOfCard);
        request.setReceiptId(receiptId);

        return request;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public void setNumberOfCard(String numberOfCard) {
        this.numberOfCard = numberOfCard;
    }
}
