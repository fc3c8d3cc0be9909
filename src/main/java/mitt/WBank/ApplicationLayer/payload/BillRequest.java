/*
 * Request body carrying a provider id, a bill id and a payment type, built in one call by create.
 * Gson sends the first two under the capitalized keys ProviderId and BillId.
 */
package mitt.WBank.ApplicationLayer.payload;

import com.google.gson.annotations.SerializedName;

/*
* request object for a bill
* */
public class BillRequest
{
    @SerializedName("ProviderId")
    String providerId;

    @SerializedName("BillId")
    String billId;

    /**
     * Has no SerializedName, so Gson writes it under the Java field name "paymentType", in lower
     * camel case unlike its neighbours.
     */
    int paymentType;

    public static BillRequest create(String providerId, String billId, int paymentType)
    {
        BillRequest request = new BillRequest();
        request.setProviderId(providerId);
        request.setBillId(billId);
        request.setPaymentType(paymentType);

        return request;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }
}
