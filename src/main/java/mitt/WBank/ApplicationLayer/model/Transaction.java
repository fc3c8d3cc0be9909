/*
 * Transaction record read from JSON by Gson and Serializable; it carries an id, a description,
 * creation and completion dates as strings, and an int case.
 */
package mitt.WBank.ApplicationLayer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Transaction implements Serializable {

    @SerializedName("transId")
    String transId;
    @SerializedName("description")
    String description;
    @SerializedName("createdDate")
    String createdDate;
    @SerializedName("transCase")
    int transCase;
    @SerializedName("completedDate")
    String completedDate;

    public String getCompletedDate() {
        return completedDate;
    }

    /**
     * transId and transCase have setters but no getters; the case is exposed only through
     * isTransCaseOne.
     */
    public void setTransCase(int transCase) {
        this.transCase = transCase;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    /**
     * True only when transCase is exactly 1; a missing transCase key leaves 0 and gives false, as
     * does any other value such as 2.
     */
    public boolean isTransCaseOne() {
        return transCase == 1;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
