/*
 * Response whose content is a plain string, returned unchanged by getBalance.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

public class BalanceResponse extends AccountEntity {
    @SerializedName("content")
    String content;

    public String getBalance() {
        return content;
    }
}
