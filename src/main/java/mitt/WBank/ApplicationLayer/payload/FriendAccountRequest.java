/*
 * Request body describing a friend account by number, nickname and service tag, built through
 * create. Gson writes it under friendAccountNumber, nickName and serviceTag.
 */
package mitt.WBank.ApplicationLayer.payload;

import com.google.gson.annotations.SerializedName;

/*
* request object for a friend account
* */
public class FriendAccountRequest {

    @SerializedName("friendAccountNumber")
    String friendAccountNumber;

    @SerializedName("nickName")
    String nickName;

    /**
     * A primitive int, so it is always present in the JSON and is 0 when unset.
     */
    @SerializedName("serviceTag")
    int serviceTag;

    public static FriendAccountRequest create(String friendAccountNumber, String nickName,int serviceTag)
    {
        FriendAccountRequest request = new FriendAccountRequest();
        request.setFriendAccountNumber(friendAccountNumber);
        request.setNickName(nickName);
        request.setServiceTag(serviceTag);
        return request;
    }

    public void setServiceTag(int serviceTag) {
        this.serviceTag = serviceTag;
    }

    public void setFriendAccountNumber(String friendAccountNumber) {
        this.friendAccountNumber = friendAccountNumber;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

}
