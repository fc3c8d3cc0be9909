/*
 * Groups statement entries under a title, a type and a reference; unlike StatementEntry it has no
 * Gson annotations and is not Serializable, so its fields map only under their own names.
 */
package mitt.WBank.ApplicationLayer.model;

import java.util.List;

public class Statement {

    String title;
    String type;
    String reference;
    List<StatementEntry> entries;

    public String getTitle() {
        return title;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getEntries;
     * entries is null until set.
     */
    public void setEntries(List<StatementEntry> entries) {
        this.entries = entries;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public List<StatementEntry> getEntries() {
        return entries;
    }
}
