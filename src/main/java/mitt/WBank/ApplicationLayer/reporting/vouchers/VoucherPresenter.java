/*
 * Fetches pages of voucher statements for a provider id and reports them to a VoucherListener. The
 * constructor registers a Callback on the EventSink; loadVouchers starts a request, and the
 * callback maps loading, completion and the VoucherResponse to listener calls. The listener must
 * be set before the first callback, since each callback method uses it.
 */
package mitt.WBank.ApplicationLayer.reporting.vouchers;

import mitt.WBank.ApplicationLayer.response.VoucherResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class VoucherPresenter {

    VoucherListener listener;
    EventSink client;

    public VoucherPresenter(EventSink client) {
        this.client = client;
        registerCallback();
    }

    private void registerCallback() {
        client.setCallback(new Callback() {
            @Override
            public void onStatus(boolean loading) {
                listener.onStatus(loading ? 0 : 2);
            }

            @Override
            public void onComplete() {
                listener.onStatus(3);
                CachedBearerUpdater.clearToken();;
            }
            @Override
            public void onResult(Object result) {
                handleResponse((VoucherResponse) result);
            }

            private void handleResponse(VoucherResponse response) {
                // Only status 1 carries data; under status 1 an empty voucher list becomes a fixed
                // error message instead of an empty page.
                if (response.getStatus() == 1) {
                    if (response.getData().getVouchers().size() != 0) {
                        AppConfig.statusCode = response.getData().getNextPage();
                        listener.onVouchersLoaded(response.getData().getVouchers());
                    } else {
                        listener.onError("لاتوجد كشوفات لبطاقات الدفع في هذه الفترة");
                    }
                } else {
                    // Any other status is forwarded unchanged through onStatus, the same channel
                    // that carries the loading values 0, 2 and 3.
                    listener.onStatus(response.getStatus());
                }
            }
        });
    }

    public void loadVouchers(String accountId, int page) {
        client.reportError("api/Reporting/Vouchers?providerId=" + accountId + "&page=" + page, "1", "GET");
    }

    public void setListener(VoucherListener listener) {
        this.listener = listener;
    }
}
