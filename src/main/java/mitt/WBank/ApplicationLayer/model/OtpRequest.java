/*
 * Represents one one-time-password request, with its code, amount, request date, user and used
 * flag, all mapped to JSON keys by Gson.
 */
package mitt.WBank.ApplicationLayer.model;

import java.io.Serializable;

public class OtpRequest implements Serializable {

    @com.google.gson.annotations.SerializedName(value = "id")
    int id;

    @com.google.gson.annotations.SerializedName(value = "otp")
    String otp;

    @com.google.gson.annotations.SerializedName(value = "value")
    double value;

    @com.google.gson.annotations.SerializedName(value = "dateOfRequest")
    String dateOfRequest;

    /**
     * Has a getter but no setter, so only deserialization fills it.
     */
    @com.google.gson.annotations.SerializedName(value = "userId")
    String userId;

    /**
     * Written through setUsed and has no getter here, so its value is read only when the object is
     * serialized back to JSON. It defaults to false.
     */
    @com.google.gson.annotations.SerializedName(value = "isUsed")
    boolean isUsed;

    public String getOtp() {
        return otp;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setUsed(boolean used) {
        this.isUsed = used;
    }

    public double getValue() {
        return value;
    }

    public void setDateOfRequest(String dateOfRequest) {
        this.dateOfRequest = dateOfRequest;
    }

    public String getUserId() {
        return userId;
    }
}
