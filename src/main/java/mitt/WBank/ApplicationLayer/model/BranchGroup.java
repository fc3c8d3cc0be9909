/*
 * Groups branches under a display name; both it and its Branch elements are Serializable, so a
 * whole group can be serialized as one object graph.
 */
package mitt.WBank.ApplicationLayer.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BranchGroup implements Serializable {

    private ArrayList<Branch> branches;
    private String name;

    /**
     * Never returns null, even after setBranches(null), because the list is created on demand;
     * callers receive the live list, so their changes alter the group.
     */
    public ArrayList<Branch> getBranches() {
        if (branches == null) {
            branches = new ArrayList<>();
        }
        return branches;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBranches(ArrayList<Branch> branches) {
        this.branches = branches;
    }

    public String getName() {
        return name;
    }
}
