/*
 * Request body with a transfer value and a transfer code. create sets both, and Gson serializes
 * them as ValueTransfer and CodeTransfer.
 */
package mitt.WBank.ApplicationLayer.payload;

import com.google.gson.annotations.SerializedName;

/*
* request object for a transfer code
* */
public class TransferCodeRequest {

    @SerializedName("ValueTransfer")
    String valueTransfer;

    @SerializedName("CodeTransfer")
    String codeTransfer;


    public static TransferCodeRequest create(String valueTransfer, String codeTransfer)
    {
        TransferCodeRequest request = new TransferCodeRequest();
        request.setValueTransfer(valueTransfer);
        request.setCodeTransfer(codeTransfer);

        return request;
    }


    public void setValueTransfer(String valueTransfer) {
        this.valueTransfer = valueTransfer;
    }

    public void setCodeTransfer(String codeTransfer) {
        this.codeTransfer = codeTransfer;
    }
}
