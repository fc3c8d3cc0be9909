/*
 * Gson response for one page of Notification items, same shape as the private messages response
 * but with its own page class.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.Notification;

public class PublicMessagesResponse extends AccountEntity {
    @SerializedName("content")
    StatementPage content;

    public StatementPage getContent() {
        return content;
    }

    public class StatementPage{
        @SerializedName("numberOfPages")
        int numberOfPages;

        @SerializedName("pageContent")
        List<Notification> pageContent;

        public List<Notification> getMessages() {
            return pageContent;
        }

        /**
         * Returns the numberOfPages count; callers get 0 when the key is missing.
         */
        public int getStatusCode() {
            return numberOfPages;
        }
    }

}
