/*
 * BranchListPresenter that builds its list locally instead of calling a service. Load schedules
 * the DelayedRetrier with argument 2, and its callback hands the view three hard-coded providers.
 * The callback is bound in the constructor and uses view, so attachView must come first.
 */
package mitt.WBank.ApplicationLayer.branches;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.VoucherProvider;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class OfflineBranchListPresenter extends BasePresenter implements BranchListPresenter {

    BranchListView view;
    DelayedRetrier remote;

    public OfflineBranchListPresenter(DelayedRetrier remote) {
        this.remote = remote;
        bindRemoteListener();
    }

    private void bindRemoteListener() {
        remote.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showBranches(createBranches());
            }
        });
    }

    /**
     * Builds a new list on every call: three providers with ids "1", "2" and "3", each with a
     * fixed name. All three are given the same voucher list object, which holds "5", "10" and
     * "20".
     */
    private List<VoucherProvider> createBranches() {
        List<VoucherProvider> branches = new ArrayList<>();
        List<String> vouchers = new ArrayList<>();
        vouchers.add("5");
        vouchers.add("10");
        vouchers.add("20");

        VoucherProvider libyana = new VoucherProvider();
        libyana.setProviderId("1");
        libyana.setProviderName("ليبيانا للهاتف المحمول");
        libyana.setVouchers(vouchers);

        VoucherProvider almadar = new VoucherProvider();
        almadar.setProviderId("2");
        almadar.setProviderName("المدار الجديد للهاتف المحمول");
        almadar.setVouchers(vouchers);

        VoucherProvider libyaphone = new VoucherProvider();
        libyaphone.setProviderId("3");
        libyaphone.setProviderName("ليبيا للاتصالات و التقنية");
        libyaphone.setVouchers(vouchers);

        // Insertion order sets the order the view receives: id 1, then 2, then 3.
        branches.add(libyana);
        branches.add(almadar);
        branches.add(libyaphone);

        return branches;
    }

    @Override
    public void load() {
        remote.scheduleRetry(2);
    }

    @Override
    public void attachView(BranchListView view) {
        this.view = view;
    }
}
