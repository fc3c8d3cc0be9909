/*
 * Request body for paying with a provider card. create sets the provider id, card value, account
 * type and otp, which Gson writes under the lower camel case keys providerId, cardValue,
 * accountType and otp.
 */
package mitt.WBank.ApplicationLayer.payload;

import com.google.gson.annotations.SerializedName;

/*
* request object for a provider card
* */
public class CardPaymentRequest {

    @SerializedName("providerId")
    String providerId;

    @SerializedName("cardValue")
    String cardValue;

    /**
     * A primitive int that serializes as 0 when it is never set.
     */
    @SerializedName("accountType")
    int accountType;

    @SerializedName("otp")
    String otp;


    public static CardPaymentRequest create(String providerId, String cardValue, int accountType, String otp)
    {
        CardPaymentRequest request = new CardPaymentRequest();
        request.setProviderId(providerId);
        request.setCardValue(cardValue);
        request.setAccountType(accountType);
        request.setOtp(otp);
        return request;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setCardValue(String cardValue) {
        this.cardValue = cardValue;
    }
}
