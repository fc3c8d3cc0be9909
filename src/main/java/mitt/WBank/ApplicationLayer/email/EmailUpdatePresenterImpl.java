/*
 * Changes the account email after checking the entered old address against the session's email.
 * changeEmail compares the two without regard to case. On a match it asks the contact service to
 * change the email and remembers the new address; otherwise it shows a fixed message through
 * onMessages. attachView stores the view and installs a listener. That listener's showSuccess
 * displays the remembered address, and its status callback turns 0 and 2 into error codes and 3
 * into navigation.
 */
package mitt.WBank.ApplicationLayer.email;

import java.util.List;

import mitt.WBank.R;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.e.email.EmailListener;
import mitt.WBank.ApplicationLayer.e.email.EmailPresenter;
import mitt.WBank.InfrastructureLayer.config.AppConfig;

public class EmailUpdatePresenterImpl extends BasePresenter implements EmailUpdatePresenter {
    EmailPresenter contactService;
    EmailUpdateView view;
    /**
     * Set only when the old email matches, and read by showSuccess to tell the view which address
     * was applied; after a mismatch it keeps its earlier value.
     */
    private String newEmail;

    public EmailUpdatePresenterImpl(EmailPresenter contactService) {
        super();
        this.contactService=contactService;

    }
    private void registerCallback() {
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
                    view.showMessage(newEmail);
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
    public void changeEmail(String newEmail, String oldEmail, String code) {

        if(oldEmail.toLowerCase().equals(AppConfig.session.getEmail().toLowerCase())){
            contactService.changeEmail(code, newEmail);
            this.newEmail =newEmail;
        }else{
            resetLists();
            addMessage("البريد الالكتروني القديم غير صحيح");
            view.onMessages(messages);
        }


    }

    @Override
    public void attachView(EmailUpdateView view) {
        this.view=view;
        registerCallback();
    }


}
