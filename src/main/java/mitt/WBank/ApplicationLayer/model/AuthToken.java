/*
 * Holds an authentication response read from JSON by Gson; nothing sets the fields afterwards, and
 * getToken returns the value key while getState returns the creds key.
 */
package mitt.WBank.ApplicationLayer.model;

import com.google.gson.annotations.SerializedName;

public class AuthToken {

    @SerializedName("refreshToken")
    String refreshToken;
    @SerializedName("value")
    String value;
    @SerializedName("creds")
    int  creds;

    public String getRefreshToken(){
        return refreshToken;
    }
    public String getToken(){
        return value;

    }

    public int getState(){
        return creds;
    }
}
