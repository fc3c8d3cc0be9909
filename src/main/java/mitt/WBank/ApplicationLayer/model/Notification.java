/*
 * Describes one notification that Gson reads from JSON and OrmLite stores in a local table. Each
 * field uses the same name for its JSON key and its column. Both libraries create instances
 * through the implicit no-argument constructor and then fill the fields by reflection.
 */
package mitt.WBank.ApplicationLayer.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class Notification implements Serializable {

    /**
     * The id is a String in both the JSON and the table, so comparisons must use equals rather
     * than ==.
     */
    @com.google.gson.annotations.SerializedName(value = "id")
    @DatabaseField(columnName = "id")
    String id;

    @com.google.gson.annotations.SerializedName(value = "message")
    @DatabaseField(columnName = "message")
    String message;

    @com.google.gson.annotations.SerializedName(value = "title")
    @DatabaseField(columnName = "title")
    String title;

    @com.google.gson.annotations.SerializedName(value = "identityId")
    @DatabaseField(columnName = "identityId")
    int identityId;

    @com.google.gson.annotations.SerializedName(value = "productId")
    @DatabaseField(columnName = "productId")
    int productId;

    /**
     * State has both a getter and a setter, so it can be changed after loading and written back
     * through OrmLite. It is 0 when absent from the JSON.
     */
    @com.google.gson.annotations.SerializedName(value = "state")
    @DatabaseField(columnName = "state")
    int state;

    /**
     * Kept as a String exactly as received, so ordering by this column sorts text, not dates.
     */
    @com.google.gson.annotations.SerializedName(value = "createdDate")
    @DatabaseField(columnName = "createdDate")
    String createdDate;

    @com.google.gson.annotations.SerializedName(value = "type")
    @DatabaseField(columnName = "type")
    String type;

    public String getCreatedDate() {
        return createdDate;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getType() {
        return type;
    }

    public void setIdentityId(int identityId) {
        this.identityId = identityId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getIdentityId() {
        return identityId;
    }

    public int getProductId() {
        return productId;
    }
}
