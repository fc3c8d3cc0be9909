/*
 * Verifies a money-transaction PIN. checkPin encodes the PIN into a GET path for
 * service.reportEventWithExtra, and the callback bound in the constructor routes the reply through
 * handlePinCheck. A correct PIN (status 1) stores the returned token in the SingletonBearerUpdater
 * instance and calls onPinCorrect, and any other reply forwards the server messages.
 */
package mitt.WBank.ApplicationLayer.network.verification;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import mitt.WBank.ApplicationLayer.response.DataResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class PinCheckPresenter {
    PinCheckView view;
    EventSink service;
    public PinCheckPresenter(EventSink service){
        this.service=service;
        bindCallbacks();
    }

    private void bindCallbacks() {
        service.setCallback(new Callback() {
            @Override
            public void onResult(Object dataResponse) {

                // Casts to DataResponse before handing off, so a different result type throws
                // here.
                handlePinCheck((DataResponse)dataResponse);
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
                // Runs after status 3 reaches the view and calls the static clearToken on
                // SingletonBearerUpdater.
                SingletonBearerUpdater.clearToken();

            }
        });
    }
    private void handlePinCheck(DataResponse response){
        if (response.getStatus() == 1) {
            SingletonBearerUpdater.getInstance().setToken(response.getData().getToken());
            view.onPinCorrect();
        } else{
            view.onMessages(response.getMessages());
        }
    }
    public void checkPin(String pin) {
        // A PIN of "12 34" is sent as mtPin=12+34, and a null PIN is sent as mtPin=null.
        service.reportEventWithExtra(null,"api/AfradMoneyTransactions/PinIsCorrect?mtPin="+encodeQueryValue(pin),"1", "GET");
    }
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
    public void setView(PinCheckView view){
        this.view=view;
    }
}
