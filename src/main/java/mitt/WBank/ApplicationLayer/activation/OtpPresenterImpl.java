/*
 * Asks an AfradStatePresenter for the next state and turns the answer into OtpView calls. The
 * service view is bound in the constructor, while the OtpView arrives later through attachView.
 * Because every callback reads view, attachView must run before the service replies to load.
 */
package mitt.WBank.ApplicationLayer.activation;

import java.util.List;

import mitt.WBank.ApplicationLayer.afradState.AfradStatePresenter;
import mitt.WBank.ApplicationLayer.afradState.AfradStateView;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.R;

public class OtpPresenterImpl extends BasePresenter implements OtpPresenter {
    OtpView view;
    AfradStatePresenter service;

    public OtpPresenterImpl(AfradStatePresenter service) {
        this.service = service;
        bindServiceListener();
    }

    private void bindServiceListener() {
        service.setView(new AfradStateView() {


            @Override
            public void onStateReceived(int nextState) {
                // Only state 2 is treated as a server error; any other value, such as 0 or 5,
                // moves to the next step.
                if (nextState == 2)
                    view.showServerError();
                else
                    view.showNextStep();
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
                // R.string.server_filure as error codes. Status 3 calls showConnectionError, and
                // other values do nothing.
                switch (status) {
                    case 0:
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                        break;
                    case 3:
                        view.showConnectionError();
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
        // Results come back only through the AfradStateView callbacks bound in the constructor.
        service.loadState();
    }

    @Override
    public void attachView(OtpView view) {
        this.view = view;
    }
}
