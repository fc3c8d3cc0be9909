/*
 * Adds a Provider list, read from ProviderPaymentOfBillList, to the OperationState and Message
 * response; null when that key is absent.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.Provider;

public class ProviderPaymentResponse extends ApplicationSettings {
    @SerializedName("ProviderPaymentOfBillList")
    List<Provider> providerPaymentOfBillList;

    public List<Provider> getProviderPaymentOfBillList() {
        return providerPaymentOfBillList;
    }
}
