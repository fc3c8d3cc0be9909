/*
 * Lets a connection presenter receive the view it reports to.
 */
package mitt.WBank.ApplicationLayer.connection;

public interface ConnectionBinder {
    void attach (ConnectionView view);
}
