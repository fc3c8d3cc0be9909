/*
 * Response whose content object deserializes into an AuthToken, exposed by getData alongside
 * inherited status and messages.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import mitt.WBank.ApplicationLayer.model.AuthToken;

public class DataResponse extends AccountEntity {
    @SerializedName("content")
    AuthToken content;

    public AuthToken getData() {
        return content;
    }
}
