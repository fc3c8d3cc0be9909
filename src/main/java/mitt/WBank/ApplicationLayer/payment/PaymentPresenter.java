/*
 * Loads service limit classifications through an interactor and relays the outcome to a
 * PaymentView. attachView stores the view and calls fetchPayments, which registers an anonymous
 * listener, and start asks the interactor to load. The listener turns status 3 into showError, and
 * 2 and 0 into one server or connection error code. It forwards messages and wraps single error
 * text into the inherited messages list. It passes service limits to showServices.
 */
package mitt.WBank.ApplicationLayer.payment;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.lists.classifications.ClassificationsPresenter;
import mitt.WBank.ApplicationLayer.lists.classifications.ClassificationsView;
import mitt.WBank.ApplicationLayer.model.ServiceLimits;
import mitt.WBank.R;

public class PaymentPresenter extends BasePresenter implements PaymentController {

    PaymentView view;
    ClassificationsPresenter interactor;

    public PaymentPresenter(ClassificationsPresenter interactor)
    {
        this.interactor = interactor;
    }

    @Override
    public void start() {
        interactor.loadClassifications();
    }

    @Override
    public void attachView(PaymentView paymentView) {

        this.view = paymentView;
        fetchPayments();
    }

    /**
     * This method is public, so it can run again; each call passes a new listener to setView. The
     * listener reads view only when a callback fires.
     */
    public void fetchPayments(){

        interactor.setView(new ClassificationsView() {


            @Override
            public void onStatus(int status) {
                // Any status other than 3, 2 or 0 is ignored.
                if (status == 3)
                    view.showError();
                else if (status == 2)
                {
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.onErrorCodes(errorCodes);
                }
                else if (status == 0)
                {
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.onErrorCodes(errorCodes);
                }
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onError(String message) {
                resetLists();
                addMessage(message);
                view.onMessages(messages);

            }

            @Override
            public void showClassifications(List<ServiceLimits> serviceLimits) {
                view.showServices(serviceLimits);

            }
        });
    }

}
