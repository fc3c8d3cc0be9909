/*
 * Receives the outcome of a Google Play services availability check.
 */
package mitt.WBank.ApplicationLayer.playservices;

public interface PlayServicesCallback {
    void onAvailable();
    void onUnavailable();
}
