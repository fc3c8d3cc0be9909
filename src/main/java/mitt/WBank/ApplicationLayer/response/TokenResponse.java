/*
 * Response whose content is a plain string, returned unchanged by getData.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

public class TokenResponse extends AccountEntity {
    @SerializedName("content")
    String content;

    public String getData() {
        return content;
    }
}
