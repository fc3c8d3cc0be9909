/*
 * One statement line read from JSON by Gson; amount, type and post date stay raw strings, and
 * nothing here parses them.
 */
package mitt.WBank.ApplicationLayer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatementEntry implements Serializable {

    @SerializedName("amount")
    String amount;
    @SerializedName("type")
    String type;
    @SerializedName("postDate")
    String postDate;
    /**
     * This field is read from the JSON key spelled descrption, so the payload must carry that
     * exact spelling or description stays null.
     */
    @SerializedName("descrption")
    String description;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
