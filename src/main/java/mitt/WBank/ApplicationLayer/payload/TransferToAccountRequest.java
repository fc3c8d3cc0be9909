/*
 * Request body for moving an amount to another account. create sets the target account, amount,
 * account type and otp. Gson writes them under toAccount, amount, accountType and otp.
 */
package mitt.WBank.ApplicationLayer.payload;

import com.google.gson.annotations.SerializedName;

/*
* request object for a transfer to an account
* */
public class TransferToAccountRequest {

    @SerializedName("toAccount")
    String toAccount;

    /**
     * Sent as a JSON string exactly as the caller formats it; nothing here checks that it is
     * numeric.
     */
    @SerializedName("amount")
    String amount;

    @SerializedName("accountType")
    int accountType;

    @SerializedName("otp")
    String otp;

    public static TransferToAccountRequest create(String toAccount, String amount, int accountType, String otp)
    {
        TransferToAccountRequest request = new TransferToAccountRequest();
        request.setAmount(amount);
        request.setToAccount(toAccount);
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

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
