/*
 * Fetches the voucher provider list with a GET on api/Lists/Vouchers and hands it to the view. The
 * constructor binds the service callback, which maps status true/false to view status 0/2.
 * Completion maps to 3 and is followed by a clearToken call on CachedBearerUpdater. A status 1
 * result goes to onVouchersLoaded, and any other status goes to onMessages.
 */
package mitt.WBank.ApplicationLayer.network.branches;

import mitt.WBank.ApplicationLayer.response.ProviderBillListResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class VouchersPresenter {
    /**
     * Must be set through setView before loadVouchers, because the callbacks use it unchecked.
     */
    VouchersView view;
    EventSink service;
    public VouchersPresenter(EventSink service){
        this.service=service;
        bindCallbacks();
    }
    private void bindCallbacks() {
        service.setCallback(new Callback() {
            @Override
            public void onResult(Object dataResponse) {
                // The result must be a ProviderBillListResponse, or the cast fails.
                handleVouchers((ProviderBillListResponse)dataResponse);
            }

            @Override
            public void onStatus(boolean status) {
                if(status){
                    view.onStatus(0);
                }else{
                    view.onStatus(2);
                }
            }

            @Override
            public void onComplete() {
                view.onStatus(3);
                CachedBearerUpdater.clearToken();
            }
            private void handleVouchers(ProviderBillListResponse dataResponse) {
                if(dataResponse.getStatus()==1){
                    view.onVouchersLoaded(dataResponse.getContent());
                }else{
                    view.onMessages(dataResponse.getMessages());
                }
            }
        });
    }

    public void loadVouchers() {
        service.reportError("api/Lists/Vouchers","1", "GET");
    }
    public void setView(VouchersView view){
        this.view=view;
    }
}
