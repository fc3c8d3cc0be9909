/*
 * cancel and submit each set requestingCode and schedule one retry with argument 2. The retry
 * callback bound in setView picks its reply from the flag when it fires. submit ignores all its
 * arguments, so any provider, value or code succeeds.
 */
package mitt.WBank.ApplicationLayer.presenters.verification.main;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.presenters.voucher.purchase.BuyCardView;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

/**
 * Card purchase with no server, for the local buy-voucher graph. After the delayed retry a code
 * request asks for the code, and a purchase reports a fixed success message.
 */
public class LocalVerificationController extends BasePresenter implements VerificationController {

    BuyCardView view;
    DelayedRetrier store;
    /**
     * True while the pending retry answers a code request, false while it answers a purchase.
     */
    boolean requestingCode;

    public LocalVerificationController(DelayedRetrier store) {
        this.store = store;
    }

    private void observeStore() {
        store.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                if (requestingCode) {
                    view.onConfirmationRequired();
                } else {
                    resetLists();
                    // The success text goes into the shared messages list, matching the list type
                    // onPurchaseCompleted gets in the server flow.
                    addMessage("تمت العملية بنجاح.");
                    view.onPurchaseCompleted(messages);
                }
            }
        });
    }

    @Override
    public void setView(BuyCardView view) {
        this.view = view;
        // setView must run first, because the retry callback is bound only here.
        observeStore();
    }

    @Override
    public void cancel() {
        requestingCode = true;
        store.scheduleRetry(2);
    }

    @Override
    public void submit(String providerId, String category, int accountType, String code) {
        requestingCode = false;
        store.scheduleRetry(2);
    }
}
