/*
 * Adds a ReceiptMethod list to the OperationState and Message response;
 * getMethodOfReceiptPinVisaCardList returns it directly, or null if the key is absent.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.ReceiptMethod;

public class PinVisaCardMethodResponse extends ApplicationSettings {
    @SerializedName("MethodOfReceiptPinVisaCradList")
    List<ReceiptMethod> methodOfReceiptPinVisaCardList;

    public List<ReceiptMethod> getMethodOfReceiptPinVisaCardList() {
        return methodOfReceiptPinVisaCardList;
    }
}
