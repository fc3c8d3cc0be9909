/*
 * Fetches the list of bill providers through an EventSink and forwards the answer to a
 * ProvidersBillListener. The constructor registers the Callback on the sink, and each callback
 * calls the listener directly, so setListener must be called before any callback fires. A
 * ProviderPaymentResponse with status 1 delivers its provider list through onProvidersReceived,
 * and any other status passes its message to onError.
 */
package mitt.WBank.ApplicationLayer.bills.providers;

import mitt.WBank.ApplicationLayer.response.ProviderPaymentResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class ProvidersBillService {

    EventSink connector;
    ProvidersBillListener listener;

    public ProvidersBillService(EventSink connector) {
        this.connector = connector;
        registerHandler();
    }

    private void registerHandler() {

        connector.setCallback(new Callback() {
            @Override
            public void onStatus(boolean s) {
                // true maps to code 0 and false to 2, while onComplete reports 3.
                int code = s ? 0 : 2;
                listener.onStatus(code);
            }

            @Override
            public void onComplete() {
                listener.onStatus(3);
                CachedBearerUpdater.clearToken();
                SingletonBearerUpdater.clearToken();
            }

            @Override
            public void onResult(Object data) {
                handleResult((ProviderPaymentResponse) data);
            }

            private void handleResult(ProviderPaymentResponse res) {
                if (res.getStatus() == 1) {
                    listener.onProvidersReceived(res.getProviderPaymentOfBillList());
                } else {
                    listener.onError(res.getMessage());
                }
            }
        });
    }

    public void fetchProviders() {

        // No payload is built here: only the path, the extra argument "1" and the GET method are
        // handed to the sink.
        connector.reportError( "PaymentOfBill/ProvidersBill", "1", "GET");
    }

    public void setListener(ProvidersBillListener listener) {
        this.listener = listener;
    }
}
