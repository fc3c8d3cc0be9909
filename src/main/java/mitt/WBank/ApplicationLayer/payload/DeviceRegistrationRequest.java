/*
 * Request body with device and token data for registration. create sets the device id, sign token,
 * app id and notifications token. Getters exist for those four, and Gson serializes all five
 * fields under their annotated keys.
 */
package mitt.WBank.ApplicationLayer.payload;

import com.google.gson.annotations.SerializedName;

/*
* request object with device and token data
* */
public class DeviceRegistrationRequest {

    /**
     * The key "deviceID" ends in capital ID while the field is deviceId; the server sees only the
     * key.
     */
    @SerializedName("deviceID")
    String deviceId;

    @SerializedName("signToken")
    String signToken;

    @SerializedName("appId")
    String appId;

    @SerializedName("notificationsToken")
    String notificationsToken;

    /**
     * Starts at 0, and no method in this class has a setter for it, so every instance built here
     * sends deviceType 0.
     */
    @SerializedName("deviceType")
    int deviceType = 0;


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getNotificationsToken() {
        return notificationsToken;
    }

    public void setNotificationsToken(String notificationsToken) {
        this.notificationsToken = notificationsToken;
    }

    public void setSignToken(String signToken) {
        this.signToken = signToken;
    }

    public String getSignToken() {
        return signToken;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }


    public static DeviceRegistrationRequest create(String deviceId,String signToken,String appId, String notificationsToken){
        DeviceRegistrationRequest request = new DeviceRegistrationRequest();
        request.setDeviceId(deviceId);
        request.setSignToken(signToken);
        request.setAppId(appId);
        request.setNotificationsToken(notificationsToken);
        return request;
    }
}
