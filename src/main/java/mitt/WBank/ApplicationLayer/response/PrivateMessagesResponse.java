/*
 * Gson response for one page of Notification items: content carries the total page count and the
 * page's notifications.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.Notification;

public class PrivateMessagesResponse extends AccountEntity {
    @SerializedName("content")
    NestedPage content;

    public NestedPage getContent() {
        return content;
    }

    public class NestedPage{
        @SerializedName("numberOfPages")
        int numberOfPages;

        @SerializedName("pageContent")
        List<Notification> pageContent;

        public List<Notification> getMessages() {
            return pageContent;
        }

        /**
         * Returns numberOfPages from content, which stays 0 if the server omits that key.
         */
        public int getStatusCode() {
            return numberOfPages;
        }
    }
}
