/*
 * Adds two lists to the OperationState and Message response: ReceiptMethod items and VisaCard
 * items, each read from its own key.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.ReceiptMethod;
import mitt.WBank.ApplicationLayer.model.VisaCard;

public class MethodOfReceiptResponse extends ApplicationSettings {
    @SerializedName("MethodOfReceiptList")
    List<ReceiptMethod> methodOfReceiptList;

    /**
     * The JSON key in the annotation, not the field name, is what Gson matches.
     */
    @SerializedName("InternactionalVisaCardList")
    List<VisaCard> internationalVisaCardList;

    public List<ReceiptMethod> getMethodOfReceiptList() {
        return methodOfReceiptList;
    }

    public List<VisaCard> getInternationalVisaCardList() {
        return internationalVisaCardList;
    }
}
