/*
 * View contract for changing the PIN; extends the pin2 interface of the same name, so that
 * interface is written fully qualified.
 */
package mitt.WBank.ApplicationLayer.e.pin;


public interface PinListener extends mitt.WBank.ApplicationLayer.pin2.PinListener {
    void showMessage(String message);

}
