/*
 * Supplies fixed receipt methods and visa card types through a DelayedRetrier. attachView stores
 * the view and registers a retry callback, and start schedules the retrier with 2. When the
 * callback runs, it builds two new lists and hands both to showRequests in one call. Calling
 * attachView before start puts the callback in place before the retry is scheduled.
 */
package mitt.WBank.ApplicationLayer.internationalvisa;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.ReceiptMethod;
import mitt.WBank.ApplicationLayer.model.VisaCard;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class RequestLoader extends BasePresenter implements RequestController {

    /**
     * Despite its name, this field holds the RequestView that the callback reports to.
     */
    RequestView presenter;
    DelayedRetrier repository;

    public RequestLoader(DelayedRetrier repository)
    {
        this.repository = repository;
    }
    private void loadRequests()
    {
        repository.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                presenter.showRequests(buildRequests(), buildRegistrations());
            }
        });
    }

    /**
     * Builds two receipt methods whose string ids are "1" and "2", kept in that list order.
     */
    private List<ReceiptMethod> buildRequests()
    {
        List<ReceiptMethod> list = new ArrayList<>();
        ReceiptMethod receiptMethod1 = new ReceiptMethod();
        ReceiptMethod receiptMethod2 = new ReceiptMethod();

        receiptMethod1.setMethodOfReceiptId("1");
        receiptMethod1.setMethodOfReceiptName("طلب علي الايميل");
        receiptMethod2.setMethodOfReceiptId("2");
        receiptMethod2.setMethodOfReceiptName("طلب علي الفرع");
        list.add(receiptMethod1);
        list.add(receiptMethod2);

        return list;
    }

    /**
     * Builds two visa card entries with ids "1" and "2", created fresh on each call.
     */
    private List<VisaCard> buildRegistrations()
    {
        List<VisaCard> list = new ArrayList<>();
        VisaCard visaCard1, visaCard2;
        visaCard1 = new VisaCard();
        visaCard2 = new VisaCard();

        visaCard1.setVisaCardId("1");
        visaCard1.setVisaCardName("VISA NET");

        visaCard2.setVisaCardId("2");
        visaCard2.setVisaCardName("VISA TEST");

        list.add(visaCard1);
        list.add(visaCard2);
        return list;
    }

    @Override
    public void start() {
        repository.scheduleRetry(2);
    }

    @Override
    public void attachView(RequestView view)
    {
        // The field is set before loadRequests, because the callback registered there dereferences
        // it.
        presenter = view;
        loadRequests();
    }
}
