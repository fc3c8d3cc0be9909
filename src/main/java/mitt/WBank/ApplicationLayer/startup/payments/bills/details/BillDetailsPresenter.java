/*
 * Contract for a bill screen: payBill passes the account number, type and amount, submitBill adds
 * an address, and attachView binds the view.
 */
package mitt.WBank.ApplicationLayer.startup.payments.bills.details;

public interface BillDetailsPresenter {

    void   payBill(String billAccountNo,
                         String billType,
                         int amount);

    void submitBill(String billAccountNo,
                         String billType,
                         String address,
                    int amount);


    void attachView(BillDetailsView view);



}
