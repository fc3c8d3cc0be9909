/*
 * Confirms a bill payment by posting a BillPaymentRequest through an EventSink and turning the
 * sink's callbacks into listener calls. The constructor registers one Callback on the sink, and
 * each callback reads the listener field directly, so setListener must be called before any
 * callback fires. Results arrive as ApplicationSettings: status 1 becomes onMessage with the
 * server message, and any other status becomes onError.
 */
package mitt.WBank.ApplicationLayer.bills.payment;

import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.ApplicationLayer.payload.BillPaymentRequest;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class ConfirmBillPaymentService {

    EventSink connector;
    ConfirmBillPaymentListener listener;

    public ConfirmBillPaymentService(EventSink connector) {
        this.connector = connector;
        registerHandler();
    }

    private void registerHandler() {

        connector.setCallback(new Callback() {
            @Override
            public void onStatus(boolean s) {
                // Maps the sink's boolean status to listener codes: true becomes 0 and false
                // becomes 2, while onComplete reports 3.
                int code = s ? 0 : 2;
                listener.onStatus(code);
            }

            @Override
            public void onComplete() {
                listener.onStatus(3);
                // Both bearer token caches are cleared after each completed request.
                CachedBearerUpdater.clearToken();
                SingletonBearerUpdater.clearToken();
            }

            @Override
            public void onResult(Object data) {
                // data must be an ApplicationSettings, or the cast throws ClassCastException.
                handleResult((ApplicationSettings) data);
            }

            private void handleResult(ApplicationSettings res) {
                if (res.getStatus() == 1) {
                    listener.onMessage(res.getMessage());
                } else {
                    listener.onError(res.getMessage());
                }
            }
        });
    }

    public void confirmPayment(
            String providerCode,
            String billCode,
            String amount,
            int accountType
    ) {
        BillPaymentRequest payload = BillPaymentRequest.create(
                providerCode,
                billCode,
                amount,
                accountType
        );

        // Sent as a POST to the confirmation endpoint with the extra argument "1".
        connector.reportEventWithExtra(
                payload,
                "PaymentOfBill/confirmPaymentBill",
                "1",
                "POST"
        );
    }

    public void setListener(ConfirmBillPaymentListener listener) {
        this.listener = listener;
    }
}
