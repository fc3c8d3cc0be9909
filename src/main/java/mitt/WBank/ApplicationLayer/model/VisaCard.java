/*
 * Holds a card id and name read from the JSON keys "VisaCardId" and "VisaCardName". It does not
 * implement Serializable.
 */
package mitt.WBank.ApplicationLayer.model;

public class VisaCard {

    @com.google.gson.annotations.SerializedName(value = "VisaCardId")
    String visaCardId;

    @com.google.gson.annotations.SerializedName(value = "VisaCardName")
    String visaCardName;

    public String getVisaCardId() {
        return visaCardId;
    }

    public void setVisaCardId(String visaCardId) {
        this.visaCardId = visaCardId;
    }

    public void setVisaCardName(String visaCardName) {
        this.visaCardName = visaCardName;
    }

    /**
     * Returns the name alone, or null when the name is unset.
     */
    @Override
    public String toString() {
        return visaCardName;
    }
}
