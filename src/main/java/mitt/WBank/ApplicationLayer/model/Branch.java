/*
 * Describes one branch location by a display name plus a latitude and longitude in decimal
 * degrees; being Serializable lets it travel inside a serialized BranchGroup.
 */
package mitt.WBank.ApplicationLayer.model;

import java.io.Serializable;

public class Branch implements Serializable {

    private String name;
    /**
     * Both coordinates stay 0.0 until set; BranchData sets both for every branch it builds.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
