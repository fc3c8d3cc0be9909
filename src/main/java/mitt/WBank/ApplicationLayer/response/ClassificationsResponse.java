/*
 * Response whose content array maps to ServiceLimits items, returned as one list by
 * getClassifications, or null without content.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.ServiceLimits;

public class ClassificationsResponse extends AccountEntity {
    @SerializedName("content")
    List<ServiceLimits> content;

    public List<ServiceLimits> getClassifications() {
        return content;
    }
}
