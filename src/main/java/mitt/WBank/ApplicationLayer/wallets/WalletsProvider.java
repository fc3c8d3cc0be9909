/*
 * Wallet source with no network call: setView stores the view and registers a retry callback, and
 * refresh schedules it with argument 2. When it fires, the view gets a newly built list of two
 * fixed wallets. A refresh before setView schedules a retry with no callback from this class
 * registered.
 */
package mitt.WBank.ApplicationLayer.wallets;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.WalletProvider;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class WalletsProvider extends BasePresenter implements WalletsController {
    WalletsView view;
    DelayedRetrier retrier;


    public WalletsProvider(DelayedRetrier retrier) {
        this.retrier = retrier;
    }

    private void bindDataSource() {
        retrier.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showWallets(buildWallets());

            }
        });

    }

    // Fixed wallet list, not loaded from anywhere
    private List<WalletProvider> buildWallets() {
        // Built anew on each call, with entries in this order, provider id "2" before "1"; the
        // wallet names are fixed literal strings.
        List<WalletProvider> wallets = new ArrayList<>();
        WalletProvider provider = new WalletProvider();
        provider.setWalletName("محفظة سداد");
        provider.setProviderId("2");

        wallets.add(provider);
        WalletProvider provider2 = new WalletProvider();
        provider2.setWalletName("محفظة التدوال");
        provider2.setProviderId("1");

        wallets.add(provider2);
        return wallets;
    }

    @Override
    public void refresh() {
        retrier.scheduleRetry(2);
    }

    @Override
    public void setView(WalletsView view) {
        this.view = view;
        bindDataSource();
    }
}
