/*
 * Presenter contract of the add-wallet screen, implemented by WalletBookVerifyPresenter; both
 * steps answer through the WalletBookView given to attach.
 */
package mitt.WBank.ApplicationLayer.screens.wallet.overview.book;

import android.widget.EditText;

import mitt.WBank.ApplicationLayer.service.wallet.book.presenter.WalletBookView;

/**
 * Adds a wallet to the wallet book: startVerify checks the national id and asks the server for
 * the wallet holder's name, addBook saves the wallet under that name. Attach the view first.
 */
public interface WalletBookContract {

    void attach(WalletBookView view);

    void startVerify(String accountNumber, String bookId, String nationalId, String walletType,
                     EditText numberInput, EditText nationalIdInput, int accountType);

    /**
     * nickName carries the holder name returned by the startVerify check.
     */
    void addBook(String accountNumber, String bookId, String nickName, int walletType);
}
