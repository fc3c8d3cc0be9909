/*
 * Contract for a balance source: attach a view, then submit an account id.
 */
package mitt.WBank.ApplicationLayer.balance;

public interface BalancePresenter {

    void submitTransfer(String accountId, String meter);
    void setView(BalanceView transferView);
}
