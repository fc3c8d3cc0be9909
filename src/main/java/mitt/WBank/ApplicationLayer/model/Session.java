/*
 * Read-only pair of an app id and a session token; Gson fills both from the appId and sessionToken
 * keys.
 */
package mitt.WBank.ApplicationLayer.model;

import com.google.gson.annotations.SerializedName;

public class Session {

    @SerializedName("appId")
    String appId;
    @SerializedName("sessionToken")
    String sessionToken;

    public String getAppId() {
        return appId;
    }
    public String getSessionToken(){
        return sessionToken;
    }
}
