/*
 * Request body for a bill payment, serialized by Gson. create fills the provider id, bill account
 * number, bill id and account type through the setters. SerializedName maps these fields to the
 * capitalized JSON keys ProviderId, BillAccountNo, BillId and AccountType. The class has no
 * getters.
 */
package mitt.WBank.ApplicationLayer.payload;

import com.google.gson.annotations.SerializedName;

/*
* request object for a bill
* */
public class BillPaymentRequest {

    @SerializedName("ProviderId")
    String providerId;

    @SerializedName("BillAccountNo")
    String billAccountNo;

    @SerializedName("BillId")
    String billId;

    /**
     * As a primitive int, accountType defaults to 0 and is always serialized. Null String fields
     * are left out under Gson's default settings.
     */
    @SerializedName("AccountType")
    int accountType;

    public static BillPaymentRequest create(String providerId, String billAccountNo, String billId, int accountType)
    {
        BillPaymentRequest request = new BillPaymentRequest();
        request.setProviderId(providerId);
        request.setBillAccountNo(billAccountNo);
        request.setBillId(billId);
        request.setAccountType(accountType);

        return request;
    }


    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setBillAccountNo(String billAccountNo) {
        this.billAccountNo = billAccountNo;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }
}
