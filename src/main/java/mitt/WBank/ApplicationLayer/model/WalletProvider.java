/*
 * Holds a wallet provider's id and wallet name, read from the lowercase JSON keys "providerId" and
 * "walletName", which differ in case from the keys Provider uses.
 */
package mitt.WBank.ApplicationLayer.model;

import java.io.Serializable;

public class WalletProvider implements Serializable {

    @com.google.gson.annotations.SerializedName(value = "providerId")
    String providerId;

    @com.google.gson.annotations.SerializedName(value = "walletName")
    String walletName;

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getWalletName() {
        return walletName;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }
}
