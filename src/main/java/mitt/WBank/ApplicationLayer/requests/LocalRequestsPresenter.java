/*
 * Fills the requests screen with a fixed list of receipt methods rather than server data. The
 * constructor registers a callback on the DelayedRetrier; load() asks it to schedule a retry, and
 * when the callback fires the list is built and pushed to the view. setView must therefore run
 * before that callback.
 */
package mitt.WBank.ApplicationLayer.requests;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.ReceiptMethod;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class LocalRequestsPresenter extends BasePresenter implements RequestsPresenter {

    DelayedRetrier source;
    RequestsView view;

    public LocalRequestsPresenter(DelayedRetrier source) {
        this.source = source;
        subscribe();
    }

    private void subscribe() {
        source.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                // The view field is read when the callback fires, so a view set after construction
                // but before the retry is still reached.
                view.showRequests(buildRequests());
            }
        });
    }

    /**
     * Builds a new list on each call with two entries, ids "1" then "2", each with a fixed Arabic
     * name.
     */
    private List<ReceiptMethod> buildRequests() {
        List<ReceiptMethod> requests = new ArrayList<>();
        ReceiptMethod methodOfReceipt1 = new ReceiptMethod();
        methodOfReceipt1.setMethodOfReceiptId("1");
        methodOfReceipt1.setMethodOfReceiptName("طلب علي الايميل");
        ReceiptMethod methodOfReceipt2 = new ReceiptMethod();
        methodOfReceipt2.setMethodOfReceiptId("2");
        methodOfReceipt2.setMethodOfReceiptName("طلب علي الفرع");
        requests.add(methodOfReceipt1);
        requests.add(methodOfReceipt2);
        return requests;
    }

    @Override
    public void load() {
        source.scheduleRetry(2);
    }

    @Override
    public void setView(RequestsView view) {
        this.view = view;
    }
}
