/*
 * Holds a receipt method's id and display name as Gson reads them from JSON.
 */
package mitt.WBank.ApplicationLayer.model;

import java.io.Serializable;

public class ReceiptMethod implements Serializable {

    @com.google.gson.annotations.SerializedName(value = "MethodOfReceiptName")
    String methodOfReceiptName;

    @com.google.gson.annotations.SerializedName(value = "MethodOfReceiptId")
    String methodOfReceiptId;

    public String getMethodOfReceiptId() {
        return methodOfReceiptId;
    }

    public void setMethodOfReceiptId(String methodOfReceiptId) {
        this.methodOfReceiptId = methodOfReceiptId;
    }

    public void setMethodOfReceiptName(String methodOfReceiptName) {
        this.methodOfReceiptName = methodOfReceiptName;
    }

    /**
     * Returns only the name, so any code that converts the object to text shows the name. It
     * returns null when no name is set.
     */
    @Override
    public String toString() {
        return methodOfReceiptName;
    }
}
