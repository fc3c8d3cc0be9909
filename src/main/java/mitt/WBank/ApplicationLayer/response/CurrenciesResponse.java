/*
 * Response whose content array maps to DescribedAmount items; getCurrencies hands back that same
 * list, null when content is absent.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.DescribedAmount;

public class CurrenciesResponse extends AccountEntity {
    @SerializedName("content")
    List<DescribedAmount> content;

    public List<DescribedAmount> getCurrencies() {
        return content;
    }
}
