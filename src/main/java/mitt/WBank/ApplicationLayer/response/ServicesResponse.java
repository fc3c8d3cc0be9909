/*
 * Response whose content array maps to ServiceLimits items; getServices returns that list, or null
 * without content.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.ServiceLimits;

public class ServicesResponse extends AccountEntity {
    @SerializedName("content")
    List<ServiceLimits> content;

    public List<ServiceLimits> getServices() {
        return content;
    }
}
