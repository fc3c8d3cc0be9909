/*
 * Simulates a connection confirmation driven by the delayed retrier. The first retry asks the view
 * to retry, and each later retry shows a hard-coded sample card. The callback is installed in the
 * constructor, so attach must supply the view before the retrier fires.
 */
package mitt.WBank.ApplicationLayer.connection;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.CardInfo;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class ConfirmationPresenter extends BasePresenter implements ConnectionBinder{

    DelayedRetrier retrier;
    ConnectionView view;
    /**
     * This field is static, so every instance shares it. Once any instance has fired, it stays 0,
     * and a newly created presenter goes straight to the sample card without showing the retry
     * prompt.
     */
    static int firstAttempt = 1;

    public ConfirmationPresenter(DelayedRetrier retrier) {
        this.retrier = retrier;
        fetchRequest();
    }

    private void fetchRequest () {

        retrier.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {

                if (firstAttempt == 1) {
                    firstAttempt = 0 ;
                    view.showRetry();
                } else {
                    CardInfo cardInfo = new CardInfo();
                    cardInfo.setNameOfCard("test");
                    cardInfo.setCardNumber("12345*****6789");
                    cardInfo.setStateOfCard(1);
                    view.showTransfer(cardInfo);
                }
            }
        });

    }

    @Override
    public void attach(ConnectionView view) {
        this.view = view;
    }
}
