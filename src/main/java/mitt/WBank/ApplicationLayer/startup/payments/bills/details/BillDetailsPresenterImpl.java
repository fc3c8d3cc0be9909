/*
 * Connects a bill screen to two services. payBill sends the account number, type and amount to
 * VerifyBillPaymentService, and submitBill sends them plus an address to
 * ConfirmBillPaymentService. Both service listeners are registered in attachView, so it must run
 * before either request. Status 2 or 0 from either service becomes a single server or connection
 * error code, 3 reports the payment done, and other values are ignored. A verification result
 * arrives as a BillInfo shown through showBill.
 */
package mitt.WBank.ApplicationLayer.startup.payments.bills.details;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.bills.payment.ConfirmBillPaymentListener;
import mitt.WBank.ApplicationLayer.bills.payment.ConfirmBillPaymentService;
import mitt.WBank.ApplicationLayer.bills.verification.VerifyBillPaymentListener;
import mitt.WBank.ApplicationLayer.bills.verification.VerifyBillPaymentService;
import mitt.WBank.ApplicationLayer.model.BillInfo;
import mitt.WBank.R;

public class BillDetailsPresenterImpl
    extends BasePresenter
    implements BillDetailsPresenter {

    /**
     * Set in attachView and read by every listener callback when it fires.
     */
    BillDetailsView view;
    ConfirmBillPaymentService billService;
    VerifyBillPaymentService paymentService;


    /**
     * Stores the services only; listeners are registered later in attachView.
     */
    public BillDetailsPresenterImpl(ConfirmBillPaymentService billService, VerifyBillPaymentService paymentService) {
        super();
        this.billService = billService;
        this.paymentService =paymentService;
    }


    private void observeBill() {
        if (null != billService) {
            billService.setListener(new ConfirmBillPaymentListener() {
                @Override
                public void onStatus(int status) {
                    // For example, status 2 resets the lists, adds server_filure, and sends that
                    // one-entry list to onErrorCodes.
                    if (status == 2) {
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);

                    } else if (status == 0) {
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                    } else if (status == 3) {
                        // Both listeners treat status 3 as completion, so the view cannot tell
                        // which service finished.
                        view.onPaymentDone();
                    }
                }

                @Override
                public void onMessage(String message) {
                // Passed straight to the view without touching the inherited lists.
                view.showMessage(message);
                }


                @Override
                public void onMessages(List<String> action) {
                    view.onMessages(action);

                }

                @Override
                public void onError(String error) {
                    resetLists();
                    addMessage(error);
                    view.onMessages(messages);
                }
            });
        }

    }

    private void observePayment() {
        if (null != paymentService) {
            paymentService.setListener(new VerifyBillPaymentListener() {
                @Override
                public void onStatus(int status) {
                    if (status == 2) {
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);

                    } else if (status == 0) {
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                    } else if (status == 3) {
                        view.onPaymentDone();
                    }
                }

                @Override
                public void onMessages(List<String> action) {
                    view.onMessages(action);

                }

                @Override
                public void onVerificationResult(BillInfo billInfo) {
                    // The only path by which bill details reach the view.
                    view.showBill(billInfo);
                }
                @Override
                public void onError(String error) {
                    resetLists();
                    addMessage(error);
                    view.onMessages(messages);
                }
            });
        }

    }

    @Override
    public void payBill(String billAccountNo, String billType, int amount) {
        // payBill asks for verification, not confirmation; results return through
        // onVerificationResult or onStatus.
        paymentService.verifyPayment(billAccountNo,billType,amount);
    }

    @Override
    public void submitBill(String billAccountNo, String billType, String address, int amount) {
        // Confirmation is the step that takes the address.
        billService.confirmPayment(billAccountNo,billType,address,amount);
    }

    @Override
    public void attachView(BillDetailsView view) {
        this.view = view;
        // Each call re-registers both listeners; because they read view at callback time, the
        // latest attached view gets results.
        observeBill();
        observePayment();
    }

}
