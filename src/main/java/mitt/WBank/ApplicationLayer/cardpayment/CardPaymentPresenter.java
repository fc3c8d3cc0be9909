/*
 * Sends card details to a transfer interactor and relays its responses to a CardPaymentView.
 * attachView stores the view and registers an anonymous listener. submit records the pair and
 * calls confirmTransfer. The listener turns status 3 into showError and turns 2 and 0 into one
 * server or connection error code. It passes messages and results through, and wraps single error
 * text into the inherited messages list.
 */
package mitt.WBank.ApplicationLayer.cardpayment;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.e.i.b.visaTransfer.VisaTransferPresenter;
import mitt.WBank.ApplicationLayer.e.i.b.visaTransfer.VisaTransferView;
import mitt.WBank.R;

public class CardPaymentPresenter extends BasePresenter implements CardPaymentController {

    CardPaymentView view;
    VisaTransferPresenter interactor;
    /**
     * These fields are static, so every instance shares the last submitted values; submit writes
     * them through this.
     */
    public static String cardNumber;
    public static String cardExpiry;

    public CardPaymentPresenter(VisaTransferPresenter interactor)
    {
        this.interactor = interactor;
    }

    private void observeResults()
    {
        interactor.setPresenter(new VisaTransferView() {
            @Override
            public void onStatus(int status) {
                // Status 1, or any value other than 3, 2 and 0, falls through without notifying
                // the view.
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
            public void showResult(String cardNumber, String cardExpiry) {
                // The number and expiry fill, by position, the parameters that CardPaymentView
                // names visaNetName and cardNumber.
                view.showCardDetails(cardNumber, cardExpiry);
            }

            @Override
            public void onError(String message) {
                resetLists();
                addMessage(message);
                view.onMessages(messages);

            }
        });
    }

    @Override
    public void submit(String cardNumber, String cardExpiry) {
        this.cardNumber = cardNumber;
        this.cardExpiry = cardExpiry;
        // The listener from attachView must already be set for the interactor's response to reach
        // the view.
        interactor.confirmTransfer(cardNumber, cardExpiry);
    }

    @Override
    public void attachView(CardPaymentView cardPaymentView) {
        view = cardPaymentView;
        observeResults();
    }
}
