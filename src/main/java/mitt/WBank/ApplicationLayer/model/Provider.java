/*
 * Holds a provider id and name read from the JSON keys "ProviderId" and "ProviderName". The id has
 * no setter, so only deserialization fills it.
 */
package mitt.WBank.ApplicationLayer.model;

import java.io.Serializable;

public class Provider implements Serializable {

    @com.google.gson.annotations.SerializedName(value = "ProviderId")
    String providerId;

    @com.google.gson.annotations.SerializedName(value = "ProviderName")
    String providerName;

    public String getProviderId() {
        return providerId;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderName() {
        return providerName;
    }
}
