/*
 * Response whose content is a plain string, returned unchanged by getResult.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

public class CheckFriendResponse extends AccountEntity {
    @SerializedName("content")
    String content;

    public String getResult() {
        return content;
    }
}
