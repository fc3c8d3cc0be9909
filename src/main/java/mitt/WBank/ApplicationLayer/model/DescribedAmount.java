/*
 * Holds a description together with an amount, and the JSON keys match the field names exactly.
 */
package mitt.WBank.ApplicationLayer.model;

public class DescribedAmount {

    @com.google.gson.annotations.SerializedName(value = "description")
    String description;

    /**
     * Kept as a String, so the amount passes through as received with no numeric parsing or
     * rounding here.
     */
    @com.google.gson.annotations.SerializedName(value = "currencyAmount")
    String currencyAmount;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCurrencyAmount() {
        return currencyAmount;
    }

    public void setCurrencyAmount(String currencyAmount) {
        this.currencyAmount = currencyAmount;
    }
}
