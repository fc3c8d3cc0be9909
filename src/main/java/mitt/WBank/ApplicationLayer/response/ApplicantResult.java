/*
 * Gson response whose content object maps to an OtpRequest, read through getResult; status and
 * messages are inherited.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import mitt.WBank.ApplicationLayer.model.OtpRequest;

public class ApplicantResult extends AccountEntity {
    @SerializedName("content")
    OtpRequest content;

    public OtpRequest getResult() {
        return content;
    }
}
