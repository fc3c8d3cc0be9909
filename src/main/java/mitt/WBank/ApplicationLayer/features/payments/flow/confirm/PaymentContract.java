/*
 * WalletBookPresenter sends both steps to the friends services with tag 0; PaymentConfirmPresenter
 * answers them locally after a delay.
 */
package mitt.WBank.ApplicationLayer.features.payments.flow.confirm;

import mitt.WBank.ApplicationLayer.presenters.payment.friends.add.PaymentView;

/**
 * Adds a transfer friend in two steps: verifyFriend asks the server for the holder's name, and
 * addFriend saves the friend under that name. Attach the view first.
 */
public interface PaymentContract {

    void attach(PaymentView view);

    void verifyFriend(String accountNumber, String bookId, int accountType);

    void addFriend(String accountNumber, String nickName, int accountType);
}
