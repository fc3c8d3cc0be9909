/*
 * Contract for attaching a pin screen and submitting a pin.
 */
package mitt.WBank.ApplicationLayer.pin;

public interface PinPresenter {
    void submitPin(String pin);
    void attachView(PinView2 view);
}
