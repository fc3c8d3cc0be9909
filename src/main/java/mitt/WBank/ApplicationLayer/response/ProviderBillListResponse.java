/*
 * Response whose content array maps to VoucherProvider items; getContent returns the list itself,
 * or null without content.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.VoucherProvider;

public class ProviderBillListResponse extends AccountEntity {
    @SerializedName("content")
    List<VoucherProvider> content;

    public List<VoucherProvider> getContent() {
        return content;
    }
}
