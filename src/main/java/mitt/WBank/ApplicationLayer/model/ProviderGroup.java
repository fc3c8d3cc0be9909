/*
 * Names a group and holds its list of CodeEntry items; items stays null until setItems is called,
 * and getItems returns that same list.
 */
package mitt.WBank.ApplicationLayer.model;

import java.util.ArrayList;

public class ProviderGroup {

    private String name;
    private ArrayList<CodeEntry> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(ArrayList<CodeEntry> items) {
        this.items = items;
    }

    public ArrayList<CodeEntry> getItems() {
        return items;
    }
}
