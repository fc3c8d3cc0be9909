/*
 * Lets a confirmation presenter receive the view it reports to.
 */
package mitt.WBank.ApplicationLayer.confirmation;

public interface ConfirmationBinder {
    void attach (ConfirmationView view);
}
