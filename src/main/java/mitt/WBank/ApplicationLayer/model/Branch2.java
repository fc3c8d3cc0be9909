/*
 * Holds a named branch and its list of places. getPlaces creates an empty list on first use when
 * none has been set, so callers never receive null from it.
 */
package mitt.WBank.ApplicationLayer.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Branch2 implements Serializable {

    private ArrayList<Place> places;
    private String name;

    public ArrayList<Place> getPlaces() {
        if (places==null){
            places = new ArrayList<>();
        }
        return places;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaces(ArrayList<Place> places) {
        this.places = places;
    }

    public String getName() {
        return name;
    }
}
