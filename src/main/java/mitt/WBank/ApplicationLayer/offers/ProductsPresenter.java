/*
 * Connects a products screen to the voucher loader. loadProducts passes the provider id and page
 * index straight on, and the listener registered in the constructor turns each outcome into a view
 * call. Status 2 and status 0 become error codes and status 3 a retry prompt. Error text becomes a
 * message list, and loaded vouchers are shown as offers.
 */
package mitt.WBank.ApplicationLayer.offers;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.VoucherCard;
import mitt.WBank.ApplicationLayer.reporting.vouchers.VoucherListener;
import mitt.WBank.ApplicationLayer.reporting.vouchers.VoucherPresenter;
import mitt.WBank.R;

public class ProductsPresenter extends BasePresenter implements ProductsPresenterContract {

    ProductsView view;
    VoucherPresenter service;

    public ProductsPresenter(VoucherPresenter service) {
        this.service = service;
        subscribe();
    }

    private void subscribe() {



        // Registered once, from the constructor; every callback writes to view, so setView is
        // expected first.
        service.setListener(new VoucherListener() {


            @Override
            public void onStatus(int status) {


                // 2 server error
                // 0 connection error

                if (status == 2) {
                    // On each failure resetLists runs before addErrorCode, and the inherited
                    // errorCodes list is then handed to the view; statuses other than 0, 2 and 3
                    // are ignored.
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.onErrorCodes(errorCodes);
                } else if (status == 0) {
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.onErrorCodes(errorCodes);
                } else if (status == 3) {
                    view.showRetry();
                }


            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onError(String message) {
                // Wraps the single error text in the inherited messages list, so the view receives
                // the same kind of list as from onMessages.
                resetLists();
                addMessage(message);
                view.onMessages(messages);
            }

            @Override
            public void onVouchersLoaded(List<VoucherCard> vouchers) {
                view.showOffers(vouchers);
            }
        });
    }

    @Override
    public void loadProducts(String providerId, int pageIndex) {

        service.loadVouchers(providerId, pageIndex);

    }

    @Override
    public void setView(ProductsView view) {
        this.view = view;
    }
}
