/*
 * Answers the add-wallet steps without any server: startVerify and addBook set the checking flag
 * and schedule a retry on the DelayedRetrier, and the callback registered by attach reads the flag
 * when it fires, either showing a fixed holder name or reporting the add as done. attach must come
 * first, because the callback reads view. Neither step uses its arguments.
 */
package mitt.WBank.ApplicationLayer.screens.wallet.overview.book;

import android.widget.EditText;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.service.wallet.book.presenter.WalletBookView;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

/**
 * Wallet-book presenter with no server. After the delayed retry a check answers with a fixed
 * holder name and an add always succeeds.
 */
public class WalletBookVerifyPresenter extends BasePresenter implements WalletBookContract {

    WalletBookView view;
    DelayedRetrier store;
    /**
     * True while the pending retry answers a check, false while it answers an add.
     */
    boolean checking;

    public WalletBookVerifyPresenter(DelayedRetrier store) {
        this.store = store;
    }

    private void observeStore() {
        store.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                // Because the flag is read at firing time, calling addBook before a pending check
                // fires makes that retry answer as an add.
                if (checking) {
                    view.showMessage("ماجد عمر العلي");
                } else {
                    view.onVerified();
                }
            }
        });
    }

    @Override
    public void attach(WalletBookView view) {
        this.view = view;
        observeStore();
    }

    @Override
    public void startVerify(String accountNumber, String bookId, String nationalId, String walletType,
                            EditText numberInput, EditText nationalIdInput, int accountType) {
        checking = true;
        store.scheduleRetry(2);
    }

    @Override
    public void addBook(String accountNumber, String bookId, String nickName, int walletType) {
        checking = false;
        store.scheduleRetry(2);
    }
}
