/*
 * Handles account activation. activate URL-encodes the code into a POST path for the service, and
 * the callback bound in the constructor routes results back to the view. A status 1 result stores
 * the returned token through BearerUpdater and calls onActivated. Any other status forwards the
 * server messages. Call setView before any callback can fire, because every callback uses view.
 */
package mitt.WBank.ApplicationLayer.activation5;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import mitt.WBank.ApplicationLayer.response.DataResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.BearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.StaticBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class ActivationPresenter {
   /**
    * Null until setView runs, and the callbacks use it without a null check.
    */
   ActivationView view;
    EventSink service;
    public ActivationPresenter(EventSink service){
        this.service=service;
        // Binding in the constructor registers the callback before activate can be called.
        bindCallbacks();
    }
    private void bindCallbacks() {
        service.setCallback(new Callback() {
            @Override
            public void onResult(Object dataResponse) {
               // The cast throws ClassCastException if the result is not a DataResponse.
               handleActivation((DataResponse)dataResponse);
            }

            @Override
            public void onStatus(boolean status) {
                // A true status maps to view status 0 and false maps to 2, while onComplete sends
                // 3.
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
                StaticBearerUpdater.clearToken();
            }
            private void handleActivation(DataResponse dataResponse) {
                if(dataResponse.getStatus()==1){
                    BearerUpdater.getInstance().setToken(dataResponse.getData().getToken());
                    view.onActivated();
                }else{
                    view.onMessages(dataResponse.getMessages());
                }
            }
        });
    }
    public void activate(String activationCode){
        service.reportError("api/AfradMoneyTransactions/Activate?activeCode="+encodeQueryValue(activationCode),"1","POST");
    }
    private static String encodeQueryValue(String value) {
        try {
            // String.valueOf turns null into the text "null", and URLEncoder turns a space into
            // "+", so "ab 12" encodes to "ab+12".
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java runtime must support UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public void setView(ActivationView view){
        this.view=view;
    }
}
