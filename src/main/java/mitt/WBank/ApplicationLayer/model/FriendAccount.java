/*
 * Stores another account's number under a nickname, mapped to JSON keys with the same names.
 */
package mitt.WBank.ApplicationLayer.model;

import java.io.Serializable;

public class FriendAccount implements Serializable {
    @com.google.gson.annotations.SerializedName(value = "friendAccountNumber")
    String friendAccountNumber;
    @com.google.gson.annotations.SerializedName(value = "nickName")
    String nickName;



    /**
     * Builds a fully filled instance in one call, with the account number first and the nickname
     * second. The arguments are stored as given, so null or empty values pass through unchecked.
     */
    public static FriendAccount create(String accNum, String nickname){
        FriendAccount account = new FriendAccount();
        account.setNickName(nickname);
        account.setFriendAccountNumber(accNum);
        return  account;
    }

    public String getFriendAccountNumber() {
        return friendAccountNumber;
    }

    public void setFriendAccountNumber(String friendAccountNumber) {
        this.friendAccountNumber = friendAccountNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
