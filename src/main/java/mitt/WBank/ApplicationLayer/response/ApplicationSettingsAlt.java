/*
 * Extends the OperationState and Message response with a BillInfo read from the
 * VerifyPaymentOfBill key.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import mitt.WBank.ApplicationLayer.model.BillInfo;

public class ApplicationSettingsAlt extends ApplicationSettings {

    @SerializedName("VerifyPaymentOfBill")
    BillInfo verifyPaymentOfBill;

    public BillInfo getData() {
        return verifyPaymentOfBill;
    }
}
