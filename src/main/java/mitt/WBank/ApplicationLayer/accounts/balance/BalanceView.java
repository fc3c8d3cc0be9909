/*
 * Screen contract for balance results; the presenter also calls onStatus and onMessages, which it
 * inherits from PinListener.
 */
package mitt.WBank.ApplicationLayer.accounts.balance;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface BalanceView extends PinListener {
    void showBalance(String s);
}
