/*
 * Response whose content is a JSON array of ServiceClassification items; getClassifications
 * returns that list, or null if content is missing.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.ServiceClassification;

public class ClassificationResponse extends AccountEntity {
    @SerializedName("content")
    List<ServiceClassification> content;

    public List<ServiceClassification> getClassifications() {
        return content;
    }
}
