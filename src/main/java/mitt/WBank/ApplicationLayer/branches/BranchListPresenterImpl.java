/*
 * Loads voucher providers through a VouchersPresenter and forwards them to a BranchListView as its
 * branches. Service events are adapted in the constructor: errors become message lists, and status
 * codes become error-code lists or a progress call. Every callback reads view, so attachView must
 * come before the replies to load.
 */
package mitt.WBank.ApplicationLayer.branches;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.VoucherProvider;
import mitt.WBank.ApplicationLayer.network.branches.VouchersPresenter;
import mitt.WBank.ApplicationLayer.network.branches.VouchersView;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.R;

public class BranchListPresenterImpl extends BasePresenter implements BranchListPresenter {

    BranchListView view;
    VouchersPresenter service;

    public BranchListPresenterImpl(VouchersPresenter service) {
        this.service = service;
        bindServiceListener();
    }


    private void bindServiceListener() {
        service.setView(new VouchersView() {
            @Override
            public void onVouchersLoaded(List<VoucherProvider> vouchers) {
                // The provider list is passed to the view as received, with no filtering.
                view.showBranches(vouchers);
            }

            @Override
            public void onError(String errorMessage) {
                resetLists();
                addMessage(errorMessage);
                view.onMessages(messages);
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onStatus(int status) {
                // Status 0 and 2 reset the inherited lists and send R.string.connection_failure or
                // R.string.server_filure. Status 3 only calls showProgress, and any other status
                // is ignored.
                switch (status) {
                    case 0:
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                        break;
                    case 3:
                        view.showProgress();
                        break;
                    case 2:
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);
                        break;
                }
            }
        });
    }

    @Override
    public void load() {
        // Nothing is returned here; loaded vouchers arrive later in onVouchersLoaded.
        service.loadVouchers();
    }

    @Override
    public void attachView(BranchListView view) {
        this.view = view;
    }
}
