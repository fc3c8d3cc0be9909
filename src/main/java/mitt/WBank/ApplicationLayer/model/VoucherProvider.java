/*
 * A provider with its id, its name and a list of voucher strings, read from JSON by Gson and
 * Serializable.
 */
package mitt.WBank.ApplicationLayer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VoucherProvider implements Serializable {

    @SerializedName("providerId")
    String providerId;
    @SerializedName("providerName")
    String providerName;
    @SerializedName("vouchers")
    List<String> vouchers;

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    /**
     * Stores the given list itself rather than a copy; vouchers stays null until it is set or
     * deserialized.
     */
    public void setVouchers(List<String> vouchers) {
        this.vouchers = vouchers;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName){
        this.providerName = providerName;
    }

    public List<String> getVouchers() {
        return vouchers;
    }

    /**
     * Returns the provider name, so code that turns the object into text shows the name; the
     * result is null when no name is set.
     */
    @Override
    public String toString() {
        return this.providerName;
    }
}
