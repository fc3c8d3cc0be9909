/*
 * Describes a service classification with an id, name, description and subscription price, plus
 * its list of services, all deserialized by Gson. The price is a String, so no arithmetic is done
 * on it here.
 */
package mitt.WBank.ApplicationLayer.model;

import java.io.Serializable;
import java.util.List;

public class ServiceClassification implements Serializable {
    @com.google.gson.annotations.SerializedName(value = "classificationName")
    private String classificationName;

    @com.google.gson.annotations.SerializedName(value = "classificationId")
    private String classificationId;

    @com.google.gson.annotations.SerializedName(value = "subscriptionPrice")
    private String subscriptionPrice;

    @com.google.gson.annotations.SerializedName(value = "classificationDescrp")
    private String classificationDescrp;

    /**
     * The JSON key "ServicesInfolist" differs from the field name. Gson uses the declared element
     * type to build each ServiceLimits entry, and the field stays null when the key is absent.
     */
    @com.google.gson.annotations.SerializedName(value = "ServicesInfolist")
    List<ServiceLimits> services;

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public void setServices(List<ServiceLimits> services) {
        this.services = services;
    }

    /**
     * Has no setter, so only deserialization fills classificationId.
     */
    public String getClassificationId() {
        return classificationId;
    }

    public void setSubscriptionPrice(String subscriptionPrice) {
        this.subscriptionPrice = subscriptionPrice;
    }

    public String getSubscriptionPrice() {
        return subscriptionPrice;
    }

    public void setClassificationDescrp(String classificationDescrp) {
        this.classificationDescrp = classificationDescrp;
    }

    public String getClassificationDescrp() {
        return classificationDescrp;
    }

    /**
     * Returns the stored list itself, so changes the caller makes are seen by this object. It may
     * be null.
     */
    public List<ServiceLimits> getServices() {
        return services;
    }
}
