/*
 * Verifies a bill before payment by posting a BillRequest built from the provider code, invoice
 * number and source account, then reports the server's answer to a VerifyBillPaymentListener.
 * registerHandler installs the Callback on the EventSink during construction, and each callback
 * dereferences the listener field, so setListener must run before any callback fires. An
 * ApplicationSettingsAlt with status 1 hands its BillInfo data to onVerificationResult, and other
 * statuses send the message to onError.
 */
package mitt.WBank.ApplicationLayer.bills.verification;

import mitt.WBank.ApplicationLayer.response.ApplicationSettingsAlt;
import mitt.WBank.ApplicationLayer.payload.BillRequest;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class VerifyBillPaymentService {

    EventSink connector;
    VerifyBillPaymentListener listener;

    public VerifyBillPaymentService(EventSink connector) {
        this.connector = connector;
        registerHandler();
    }

    private void registerHandler() {
        connector.setCallback(new Callback() {
            @Override
            public void onStatus(boolean s) {
                // The listener receives 0 for true, 2 for false and 3 on completion.
                int code = s ? 0 : 2;
                listener.onStatus(code);
            }

            @Override
            public void onComplete() {
                listener.onStatus(3);
                // Completion clears both bearer token caches.
                CachedBearerUpdater.clearToken();
                SingletonBearerUpdater.clearToken();
            }

            @Override
            public void onResult(Object data) {
                handleResult((ApplicationSettingsAlt) data);
            }

            private void handleResult(ApplicationSettingsAlt res) {
                if (res.getStatus() == 1) {
                    listener.onVerificationResult(res.getData());
                } else {
                    listener.onError(res.getMessage());
                }
            }
        });
    }

    public void verifyPayment(String providerCode, String invoiceNumber, int sourceAccount) {
        BillRequest payload = BillRequest.create(
                providerCode,
                invoiceNumber,
                sourceAccount
        );

        // Posted to the verification endpoint with the extra argument "1".
        connector.reportEventWithExtra(
                payload,
                "PaymentOfBill/VerifyPaymentOfBill",
                "1",
                "POST"
        );
    }

    public void setListener(VerifyBillPaymentListener listener) {
        this.listener = listener;
    }
}
