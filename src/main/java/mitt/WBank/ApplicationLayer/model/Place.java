/*
 * Holds a named point given by latitude and longitude. BranchDataSource fills these with decimal
 * degrees, and unset coordinates stay at 0.0.
 */
package mitt.WBank.ApplicationLayer.model;

public class Place {
    private String name;
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
