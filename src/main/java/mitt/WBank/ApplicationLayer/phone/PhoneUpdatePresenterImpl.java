/*
 * Runs a two-step phone change over two services. changePhone sends the code and phone through the
 * email code service, and verifyContact passes the phone and code to the contact service's
 * changeEmail. attachView stores the view and installs one listener on each service. Both
 * listeners map status 0 and 2 to error codes and 3 to navigation, and route errors through the
 * inherited message list. The last code and phone are kept in static fields, so every instance of
 * this presenter sees the values written by any other.
 */
package mitt.WBank.ApplicationLayer.phone;

import java.util.List;

import mitt.WBank.R;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.customer.email.EmailCodeListener;
import mitt.WBank.ApplicationLayer.customer.email.EmailCodeService;
import mitt.WBank.ApplicationLayer.e.email.EmailListener;
import mitt.WBank.ApplicationLayer.e.email.EmailPresenter;

public class PhoneUpdatePresenterImpl extends BasePresenter implements PhoneUpdatePresenter {
    EmailCodeService phoneService;
    PhoneUpdateView view;
    EmailPresenter contactService;
    /**
     * Static, so it is shared by all instances and outlives a single screen; only verifyContact
     * writes it.
     */
    static String savedPhone;
    /**
     * Written by both changePhone and verifyContact; showSuccess displays whichever value was set
     * last.
     */
    static String savedCode;

    public PhoneUpdatePresenterImpl(EmailCodeService phoneService, EmailPresenter contactService) {
        super();
        this.phoneService=phoneService;
        this.contactService=contactService;
    }

    private void observePhone() {
        // With a null service no listener is installed, and that service's results never reach the
        // view.
        if (phoneService != null){
            phoneService.setListener(new EmailCodeListener() {
                @Override
                public void onStatus(int status) {
                    if (status== 0){
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                    }
                    else if (status == 2){
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);
                    }
                    else if (status== 3){
                        view.navigateNext();
                    }
                }

                @Override
                public void onMessage(String message) {
                    resetLists();
                    addMessage(message);
                    view.showItems(messages);
                }

                @Override
                public void onMessages(List<String> messages) {
                    view.onMessages(messages);

                }

                @Override
                public void onError(String error) {
                    resetLists();
                    addMessage(error);
                    view.onMessages(messages);
                }
            });
        }
    }
    private void observeContact() {
        if (contactService != null) {
            contactService.setView(new EmailListener() {
                @Override
                public void onStatus(int status) {
                    if (status== 0){
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                    }
                    else if (status == 2){
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);
                    }
                    else if (status== 3){
                        view.navigateNext();
                    }
                }


                @Override
                public void showSuccess() {
                    view.showMessage(savedCode);
                }

                @Override
                public void onMessages(List<String> messages) {view.onMessages(messages);
                }
                @Override
                public void onError(String error) {
                    resetLists();
                    addMessage(error);
                    view.onMessages(messages);
                }
            });
        }
    }


    @Override
    public void changePhone(String code, String phone) {
        // Stored before the send so that a later showSuccess can display it.
        savedCode=code;
        phoneService.sendEmailCode(savedCode, phone);
    }

    @Override
    public void attachView(PhoneUpdateView view) {
        this.view=view;
        observePhone();
        observeContact();
    }

    @Override
    public void verifyContact(String phone, String code) {
       savedPhone=phone;savedCode=code;
       contactService.changeEmail(savedPhone, code);
    }


}
