/*
 * Submits a money-transaction PIN and reports the outcome. submitPin encodes the PIN into the
 * query of a POST path passed to service.reportEventWithExtra, and the callback bound in the
 * constructor forwards results to the view. A status 1 result sends its messages to
 * onPinSubmitted, and any other status sends them to onMessages. setView must run before any
 * callback arrives.
 */
package mitt.WBank.ApplicationLayer.afradPin;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class AfradPinPresenter {
    AfradPinView view;
    EventSink service;
    public AfradPinPresenter(EventSink service){
        this.service=service;
        bindCallbacks();
    }
    private void bindCallbacks() {
        service.setCallback(new Callback() {
            @Override
            public void onResult(Object dataResponse) {
                // The result must be an AccountEntity, or the cast fails.
                handlePinResult((AccountEntity)dataResponse);
            }

            @Override
            public void onStatus(boolean status) {
                // A true status maps to 0 and false maps to 2, and completion sends 3.
                if(status){
                    view.onStatus(0);
                }else{
                    view.onStatus(2);
                }
            }

            @Override
            public void onComplete() {
                view.onStatus(3);
                // Calls clearToken on CachedBearerUpdater after the view has received status 3.
                CachedBearerUpdater.clearToken();
            }

            private void handlePinResult(AccountEntity dataResponse) {
                if(dataResponse.getStatus()==1){
                    view.onPinSubmitted(dataResponse.getMessages());
                }else{
                    view.onMessages(dataResponse.getMessages());
                }
            }
        });
    }
    public void submitPin(String pin) {
        // The first argument is passed as null, and a PIN of "12 34" is sent as mtPin=12+34.
        service.reportEventWithExtra(null,"api/AfradMoneyTransactions/Pin?mtPin="+encodeQueryValue(pin),"1", "POST");
    }
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
    public void setView(AfradPinView view){
        this.view=view;
    }
}
