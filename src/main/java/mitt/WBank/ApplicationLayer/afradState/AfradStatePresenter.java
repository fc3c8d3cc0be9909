/*
 * Loads the customer's money-transaction state with a GET through the service and turns the reply
 * into a view state. The callback bound in the constructor checks the reply status first, then the
 * customer state and the activation state. From these it chooses onStateReceived(1),
 * onStateReceived(2), a fixed error message, or the server's messages. setView must be called
 * before loadState so that the callbacks have a view.
 */
package mitt.WBank.ApplicationLayer.afradState;

import mitt.WBank.ApplicationLayer.api.responses.AfradStateResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class AfradStatePresenter {

    AfradStateView view;
    EventSink service;
    public AfradStatePresenter(EventSink service){
        this.service=service;
        bindCallbacks();
    }

    private void bindCallbacks() {
        service.setCallback(new Callback() {
            @Override
            public void onResult(Object dataResponse) {
                // Expects an AfradStateResponse, and any other result type fails the cast.
                handleState((AfradStateResponse)dataResponse);
            }

            @Override
            public void onStatus(boolean status) {
                if(status){
                    view.onStatus(0);
                }else{
                    view.onStatus(2);
                }
            }

            @Override
            public void onComplete() {
                view.onStatus(3);
                CachedBearerUpdater.clearToken();
            }
            private void handleState(AfradStateResponse dataResponse) {
                if(dataResponse.getStatus()==1){
                    // When customerState is 1, only activationState 1 yields state 1, and any
                    // other activation state sends a fixed message to onError instead of a state.
                    if(dataResponse.getData().getCustomerState()==1){
                        if((dataResponse.getData().getActivationState()==1)){
                            view.onStateReceived(1);
                        }else{
                            view.onError("يرجى مراجعة المصرف لتفعيل الخدمات المالية.");
                        }
                    }else{
                        // Any other customer state yields 1 when activationState is 1 and 2
                        // otherwise; for example, customerState 0 with activationState 0 gives 2.
                        if(dataResponse.getData().getActivationState()==1){
                            view.onStateReceived(1);
                        }else{
                            view.onStateReceived(2);
                        }
                    }
                }else{
                    // A reply status other than 1 skips the state checks and forwards the server
                    // messages.
                    view.onMessages(dataResponse.getMessages());
                }
            }
        });
    }

    public void loadState() {
        service.reportError("api/AfradMoneyTransactions/State","1", "GET");
    }
    public void setView(AfradStateView view){
        this.view=view;
    }
}
