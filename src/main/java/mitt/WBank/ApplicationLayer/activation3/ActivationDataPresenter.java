/*
 * Bridges a code-sending service and an activation screen. attachView stores the view and then
 * installs a listener on the service, and submitCode hands the entered code to sendCode. Results
 * come back through that listener, which turns status values into error codes or navigation and
 * passes received codes and messages to the view. The listener reads the view field when it fires,
 * so attachView must run before any result arrives.
 */
package mitt.WBank.ApplicationLayer.activation3;

import java.util.List;

import mitt.WBank.R;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.verification.code.CodeListener;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;

public class ActivationDataPresenter extends BasePresenter implements  ActivationPresenter {

    CodeSender service;
    ActivationView view;

    public ActivationDataPresenter(CodeSender service) {
        super();
        this.service=service;
    }

    /**
     * When service is null, no listener is installed and no status or message ever reaches the
     * view.
     */
    private void loadData() {
        if (service!=null){
            service.setListener(new CodeListener() {
                @Override
                public void onStatus(int status) {
                    // Status 0 reports the connection_failure resource, 2 reports the
                    // server_filure resource and 3 moves to the next screen; any other value, such
                    // as 1, is ignored.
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
                public void onCodeReceived(String code) {
                    view.showMessage(code);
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



    @Override
    public void submitCode(String code) {
        service.sendCode(code);
    }

    @Override
    public void attachView(ActivationView view) {
        this.view=view;
        this.loadData();
    }
}
