/*
 * Validates an entered pin and sends it through a problem-message service, reporting results to a
 * pin screen. attachView stores the view and then sets the service listener. That listener maps
 * status 0 and 2 to error codes and 3 to navigation, and shows single messages as an item list.
 * submitPin stops at showEmptyError for blank input and otherwise hands the pin to the service.
 */
package mitt.WBank.ApplicationLayer.pin;

import java.util.List;

import mitt.WBank.R;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.customer.problem.ProblemMessageListener;
import mitt.WBank.ApplicationLayer.customer.problem.ProblemMessageService;

public class PinEntryPresenter extends BasePresenter implements PinPresenter {

    ProblemMessageService repository;
    PinView2 view;

    public PinEntryPresenter(ProblemMessageService repository) {
        super();

        this.repository = repository;
    }

    private void registerCallback() {

        repository.setListener(new ProblemMessageListener() {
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

    @Override
    public void submitPin(String pin) {
        // Only spaces are stripped for this check. So "   " gives the empty error, while " 12 " is
        // sent with its spaces and a tab-only pin is sent as well; a null pin throws.
        if(pin.replace(" ", "").length()==0 || pin.isEmpty()){
            view.showEmptyError();
        }else {
            repository.sendProblemMessage(pin);
        }
    }

    @Override
    public void attachView(PinView2 view) {
        this.view=view;
        registerCallback();

    }
}
