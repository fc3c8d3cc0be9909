/*
 * The two outcomes of the agreement step that the presenter forwards to the screen.
 */
package mitt.WBank.ApplicationLayer.agreement;

public interface AgreementView {
    void onAccepted();
    void onDeclined();
}
