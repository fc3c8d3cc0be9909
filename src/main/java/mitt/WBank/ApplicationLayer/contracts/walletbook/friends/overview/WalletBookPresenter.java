/*
 * Two add flows share the same check and request services. For a wallet, startVerify stores the
 * account number, national id and parsed tag, then hands the id field to the form validator. The
 * validator's onSuccess sends the check with those stored values, the holder name reaches
 * bookView.showMessage, and the request sent by addBook ends in onVerified. For a transfer friend,
 * verifyFriend and addFriend call the services directly and the answers go to friendView. Both
 * attach methods install listeners on the same two services, and every failure becomes error
 * codes, plain messages or a session-ended signal on the matching view.
 */
package mitt.WBank.ApplicationLayer.contracts.walletbook.friends.overview;

import android.widget.EditText;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.features.payments.flow.confirm.PaymentContract;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.friends.check.FriendCheckListener;
import mitt.WBank.ApplicationLayer.friends.check.FriendCheckPresenter;
import mitt.WBank.ApplicationLayer.friends.request.FriendRequestPresenter;
import mitt.WBank.ApplicationLayer.friends.request.FriendsListListener;
import mitt.WBank.ApplicationLayer.presenters.payment.friends.add.PaymentView;
import mitt.WBank.ApplicationLayer.screens.wallet.overview.book.WalletBookContract;
import mitt.WBank.ApplicationLayer.service.wallet.book.presenter.WalletBookView;
import mitt.WBank.R;

/**
 * Adds a friend in two steps over the friends services: the check service returns the holder's
 * name for an account number, and the request service saves the friend under that name. A
 * transfer friend uses service tag 0; a wallet uses its wallet type as the tag and also sends the
 * national id, which is validated first. Each attach binds both services to the view it gets.
 */
public class WalletBookPresenter extends BasePresenter implements WalletBookContract, PaymentContract {

    /**
     * Saves the friend; its onFriendsList answer only signals that the add finished, and the
     * returned list is not read.
     */
    FriendRequestPresenter requestService;
    FormValidator formValidator;
    /**
     * Looks up the holder's name; the transfer flow always calls it with a null national id and
     * tag 0.
     */
    FriendCheckPresenter checkService;
    /**
     * Null until attach(WalletBookView) runs; the book listeners and reportBookStatus read it when
     * they fire.
     */
    WalletBookView bookView;
    /**
     * Null until attach(PaymentView) runs; the friend listeners and reportFriendStatus read it
     * when they fire.
     */
    PaymentView friendView;
    /**
     * Kept by startVerify until the national id passes validation.
     */
    String accountNumber;
    /**
     * Set together with accountNumber and serviceTag by startVerify, and sent with the wallet
     * check.
     */
    String nationalId;
    /**
     * The parsed wallet type; for example, "3" is stored as 3 and becomes the check's tag after
     * validation succeeds.
     */
    int serviceTag;

    public WalletBookPresenter(FriendRequestPresenter requestService, FormValidator formValidator,
                               FriendCheckPresenter checkService) {
        this.requestService = requestService;
        this.formValidator = formValidator;
        this.checkService = checkService;
    }

    /**
     * Status 0 is a connection failure, 2 a server failure and 3 a refused token.
     */
    private void reportBookStatus(int status) {
        // Any other status, such as 1, matches no branch and the view hears nothing.
        if (status == 0) {
            resetLists();
            addErrorCode(R.string.connection_failure);
            bookView.onErrorCodes(errorCodes);
        } else if (status == 2) {
            resetLists();
            addErrorCode(R.string.server_filure);
            bookView.onErrorCodes(errorCodes);
        } else if (status == 3) {
            // A refused token adds no error codes; the view shows its timeout instead.
            bookView.showTimeout();
        }
    }

    /**
     * Uses the same status mapping as reportBookStatus, but codes go to onIndicesSelected and a
     * refused token goes to onFailure.
     */
    private void reportFriendStatus(int status) {
        if (status == 0) {
            resetLists();
            addErrorCode(R.string.connection_failure);
            friendView.onIndicesSelected(errorCodes);
        } else if (status == 2) {
            resetLists();
            addErrorCode(R.string.server_filure);
            friendView.onIndicesSelected(errorCodes);
        } else if (status == 3) {
            friendView.onFailure();
        }
    }

    private void observeBook() {
        // The check is sent from this onSuccess, not from startVerify, so it reads the values
        // startVerify stored in the fields.
        formValidator.setListener(new FormValidationListener() {
            @Override
            public void onSuccess() {
                // For example, startVerify("0991", _, "12345", "3", ...) leads here to
                // checkFriend("0991", "12345", 3).
                checkService.checkFriend(accountNumber, nationalId, serviceTag);
            }

            // Flag 2 marks the national id field.
            @Override
            public void onFailure(List<String> errors) {
                bookView.showBooks(errors, 2);
            }
        });

        checkService.setListener(new FriendCheckListener() {
            @Override
            public void onFriendCheck(String friendName) {
                // The holder's name is shown for confirmation; the later addBook call saves the
                // friend under the caller's nickname.
                bookView.showMessage(friendName);
            }

            @Override
            public void onStatus(int status) {
                reportBookStatus(status);
            }

            // The check answers about the wallet number, so flag 1 marks that field.
            @Override
            public void onMessages(List<String> messages) {
                bookView.showBooks(messages, 1);
            }

            @Override
            public void onError(String message) {
                // The single error string is put into the shared messages list, so the view gets
                // it through the same method that takes server message lists.
                resetLists();
                addMessage(message);
                bookView.onMessages(messages);
            }
        });

        requestService.setListener(new FriendsListListener() {
            @Override
            public void onFriendsList(List<String> list) {
                // The returned list is ignored; the arrival of this callback alone means the
                // friend was saved.
                bookView.onVerified();
            }

            @Override
            public void onStatus(int status) {
                reportBookStatus(status);
            }

            @Override
            public void onMessages(List<String> messages) {
                // Server messages go to the view as they were received, without touching the
                // shared messages list.
                bookView.onMessages(messages);
            }

            @Override
            public void onError(String message) {
                resetLists();
                addMessage(message);
                bookView.onMessages(messages);
            }
        });
    }

    private void observeFriend() {
        // Installs listeners on the same services that observeBook uses, but routes every answer
        // to friendView.
        checkService.setListener(new FriendCheckListener() {
            @Override
            public void onFriendCheck(String friendName) {
                friendView.showMessage(friendName);
            }

            @Override
            public void onStatus(int status) {
                reportFriendStatus(status);
            }

            @Override
            public void onMessages(List<String> messages) {
                // Server messages and single errors both end in onItemsSelected, while numeric
                // codes go to onIndicesSelected.
                friendView.onItemsSelected(messages);
            }

            @Override
            public void onError(String message) {
                resetLists();
                addMessage(message);
                friendView.onItemsSelected(messages);
            }
        });

        requestService.setListener(new FriendsListListener() {
            @Override
            public void onFriendsList(List<String> list) {
                // As in the book flow, the returned list is ignored and only completion is
                // reported.
                friendView.onSuccess();
            }

            @Override
            public void onStatus(int status) {
                reportFriendStatus(status);
            }

            @Override
            public void onMessages(List<String> messages) {
                friendView.onItemsSelected(messages);
            }

            @Override
            public void onError(String message) {
                resetLists();
                addMessage(message);
                friendView.onItemsSelected(messages);
            }
        });
    }

    @Override
    public void attach(WalletBookView view) {
        this.bookView = view;
        // The listeners capture no view; they read the bookView field each time they fire.
        observeBook();
    }

    @Override
    public void attach(PaymentView view) {
        this.friendView = view;
        observeFriend();
    }

    /**
     * walletType must be a decimal integer string. The check is sent only after the national id
     * passes FormValidator.addPhoneField.
     */
    @Override
    public void startVerify(String accountNumber, String bookId, String nationalId, String walletType,
                            EditText numberInput, EditText nationalIdInput, int accountType) {
        this.accountNumber = accountNumber;
        this.nationalId = nationalId;
        // Integer.parseInt throws NumberFormatException on an empty or non-numeric walletType, and
        // then the validator is never reached.
        this.serviceTag = Integer.parseInt(walletType);
        formValidator.addPhoneField(nationalIdInput);
    }

    @Override
    public void addBook(String accountNumber, String bookId, String nickName, int walletType) {
        // The wallet add uses the caller's walletType as the tag; bookId is not sent.
        requestService.addFriend(accountNumber, nickName, walletType);
    }

    @Override
    public void verifyFriend(String accountNumber, String bookId, int accountType) {
        // Transfer friends carry no national id.
        checkService.checkFriend(accountNumber, null, 0);
    }

    @Override
    public void addFriend(String accountNumber, String nickName, int accountType) {
        // The nickname becomes the saved name, accountType is dropped and the tag is fixed at 0,
        // as in verifyFriend.
        requestService.addFriend(accountNumber, nickName, 0);
    }
}
