/*
 * Response whose content object deserializes into a Session, returned by getSession.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import mitt.WBank.ApplicationLayer.model.Session;

public class TransferRecord extends AccountEntity {
    @SerializedName("content")
    Session content;

    public Session getSession() {
        return content;
    }
}
