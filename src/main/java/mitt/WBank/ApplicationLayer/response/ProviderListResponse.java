/*
 * Response whose content array maps to WalletProvider items; getContent returns that list, or null
 * if content is missing.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.WalletProvider;

public class ProviderListResponse extends AccountEntity {
    @SerializedName("content")
    List<WalletProvider> content;

    public List<WalletProvider> getContent() {
        return content;
    }
}
