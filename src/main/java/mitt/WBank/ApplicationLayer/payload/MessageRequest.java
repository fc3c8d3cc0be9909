/*
 * Request body wrapping a single message string, built through create and sent under the key
 * "message".
 */
package mitt.WBank.ApplicationLayer.payload;

import com.google.gson.annotations.SerializedName;

/*
* request object with a message
* */
public class MessageRequest {

    @SerializedName("message")
    String message;

    public static MessageRequest create(String message)
    {
        MessageRequest request = new MessageRequest();
        request.setMessage(message);
        return request;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
