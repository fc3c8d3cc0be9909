package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.FriendAccount;

/**
 * Gson response for a paged list of FriendAccount entries: content holds the page count and that
 * page's items.
 */
public class ApplicationConfig extends AccountEntity {
    @SerializedName("content")
    ListPage content;

    public ListPage getData() {
        return content;
    }

    public class ListPage{
        @SerializedName("numberOfPages")
        int numberOfPages;

        @SerializedName("pageContent")
        List<FriendAccount> pageContent;

        public List<FriendAccount> getFriends() {
            return pageContent;
        }

        /**
         * Returns the numberOfPages value from content; it is 0 when that key is absent from the
         * JSON.
         */
        public int getStatusCode() {
            return numberOfPages;
        }
    }
}
