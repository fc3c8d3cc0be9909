/*
 * Turns card results from the service into view updates through the callback bound in the
 * constructor. Status true/false becomes view status 0/2. Completion becomes 3 and is followed by
 * a clearToken call on CachedBearerUpdater. setView must be called before results arrive.
 */
package mitt.WBank.ApplicationLayer.transactions;

import mitt.WBank.ApplicationLayer.response.AtmCardResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class TransactionsPresenter {
    TransactionsView view;
    EventSink service;
    public TransactionsPresenter(EventSink service){
        this.service=service;
        bindCallbacks();
    }
    private void bindCallbacks() {
        service.setCallback(new Callback() {
            @Override
            public void onResult(Object dataResponse) {
                handleTransaction((AtmCardResponse)dataResponse);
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
            private void handleTransaction(AtmCardResponse dataResponse) {
                // Three outcomes: status 1 passes the card to onDataLoaded, status 2 calls
                // onFinished, and any other status sends the single getMessage text to onError
                // rather than a message list.
                if(dataResponse.getStatus()==1){
                    view.onDataLoaded(dataResponse.getAtmCard());
                }else if(dataResponse.getStatus()==2){
                    view.onFinished();
                }else{
                    view.onError(dataResponse.getMessage());
                }
            }
        });
    }
    public void setView(TransactionsView view){
        this.view=view;
    }
}
