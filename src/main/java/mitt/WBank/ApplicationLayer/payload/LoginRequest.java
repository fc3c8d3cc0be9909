/*
 * Login request body holding user name, pin and otp, which create sets together. Gson sends them
 * as userName, pin and otp.
 */
package mitt.WBank.ApplicationLayer.payload;

import com.google.gson.annotations.SerializedName;

/**
 * request object with login credentials
 */
public class LoginRequest {

    @SerializedName("userName")
    String userName;

    @SerializedName("pin")
    String pin;

    @SerializedName("otp")
    String otp;

    public static LoginRequest create(String userName, String pin,String otp)
    {
        LoginRequest request = new LoginRequest();
        request.setUserName(userName);
        request.setPin(pin);
        request.setOtp(otp);

        return request;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
