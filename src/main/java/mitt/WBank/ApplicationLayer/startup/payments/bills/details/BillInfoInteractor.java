/*
 * Answers bill requests without a service. submitBill and payBill set a mode and schedule the
 * DelayedRetrier with 2. The callback registered in attachView then shows either an empty message
 * (mode 1) or a BillInfo filled with literal values.
 */
package mitt.WBank.ApplicationLayer.startup.payments.bills.details;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.BillInfo;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

// Stand-in presenter that answers with fixed sample data.
public class BillInfoInteractor
        extends BasePresenter
        implements BillDetailsPresenter {

    BillDetailsView view;
    DelayedRetrier network;
    /**
     * 0 until a request: submitBill sets 1 and payBill sets 2. Any value but 1 shows the bill.
     */
    int mode=0;

    public BillInfoInteractor(DelayedRetrier network) {
        super();
        this.network = network;
    }

    private void loadBill() {

        network.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                // mode is read when the callback fires, so a second request made before that
                // decides what is shown.
                if (mode == 1) {
                    view.showMessage("");
                } else {
                    view.showBill( buildBill());
                }
            }
        });

    }

    private BillInfo buildBill() {

        // A new BillInfo is built on each callback, with amounts held as strings.
        BillInfo bill = new BillInfo();
        bill.setBillAccountNo("123456789");
        bill.setBillType("منزلي");
        bill.setAddress("عين زارة");
        bill.setAmount("80.50");
        bill.setTotalDept("300.256");

        return bill;

    }


    @Override
    public void submitBill(String billAccountNo, String billType, String address, int amount) {
        mode = 1;
        network.scheduleRetry(2);
    }

    @Override
    public void payBill(String billAccountNo, String billType, int amount) {
        mode = 2;
        network.scheduleRetry(2);
    }

    @Override
    public void attachView(BillDetailsView view) {
        this.view = view;
        loadBill();
    }

}
