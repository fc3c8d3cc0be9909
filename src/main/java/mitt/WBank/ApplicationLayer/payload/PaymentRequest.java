/*
 * Request body for paying an amount to a provider account. create sets the provider id, account
 * number, amount, account type and otp. Gson serializes them under keys matching the field names,
 * including the dw prefix on the first two.
 */
package mitt.WBank.ApplicationLayer.payload;

import com.google.gson.annotations.SerializedName;

/*
* request object for an amount to a provider account
* */
public class PaymentRequest {

    @SerializedName("dwProviderId")
    String dwProviderId;

    @SerializedName("dwAccountNumber")
    String dwAccountNumber;

    /**
     * Kept as a String, so Gson sends the caller's text as a JSON string rather than a number, and
     * no format check happens here.
     */
    @SerializedName("amount")
    String amount;

    @SerializedName("accountType")
    int accountType;

    @SerializedName("otp")
    String otp;

    public static PaymentRequest create(String dwProviderId, String dwAccountNumber, String amount, int accountType, String otp)
    {
        PaymentRequest request = new PaymentRequest();
        request.setDwProviderId(dwProviderId);
        request.setDwAccountNumber(dwAccountNumber);
        request.setAmount(amount);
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

    public void setDwProviderId(String dwProviderId) {
        this.dwProviderId = dwProviderId;
    }

    public void setDwAccountNumber(String dwAccountNumber) {
        this.dwAccountNumber = dwAccountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
