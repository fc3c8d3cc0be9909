/*
 * Presenter contract of the wallet action screen, implemented by RegistrationSubmitter; every
 * action answers through the RegistrationView registered by setView.
 */
package mitt.WBank.ApplicationLayer.screens.signup.registration;

import mitt.WBank.ApplicationLayer.controllers.transfer.registration.RegistrationView;

/**
 * Actions on a wallet of the wallet book: cancel asks for a confirmation code, register charges
 * the wallet with that code, and sendCode removes the wallet from the book. Set the view first.
 */
public interface RegistrationController {

    void setView(RegistrationView view);

    /**
     * Sends a new confirmation code to the customer's phone.
     */
    void cancel();

    /**
     * code is the one requested through cancel; amount arrives as a string, not a number.
     */
    void register(String walletId, String accountNumber, String amount, int accountType, String code);

    /**
     * Removes the wallet with this number from the book of this wallet type.
     */
    void sendCode(String accountNumber, int walletType);
}
