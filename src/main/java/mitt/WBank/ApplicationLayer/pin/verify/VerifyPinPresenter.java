/*
 * Checks a PIN login in two stages: ConnectionVerifier first verifies the device, and on success a
 * session-opening request carrying the stored credentials goes out through the EventSink. The
 * constructor registers the EventSink callback through checkStatus, while verify registers the
 * verifier listener again on each call. Results reach VerifyPinView as a session, as server
 * messages or as a status code. setView must come before verify, since view is not null-checked.
 */
package mitt.WBank.ApplicationLayer.pin.verify;

import mitt.WBank.ApplicationLayer.response.TransferRecord;
import mitt.WBank.ApplicationLayer.payload.DeviceRegistrationRequest;
import mitt.WBank.InfrastructureLayer.FirebaseService.ConnectionVerifier;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class VerifyPinPresenter {

    VerifyPinView view;
    EventSink service;
    ConnectionVerifier firebase;
    /**
     * Held between verify and the verifier's success callback, which reads them to build the
     * request.
     */
    String userName;
    String password;

    public VerifyPinPresenter(EventSink service, ConnectionVerifier firebase) {
        this.firebase = firebase;
        this.service = service;
        checkStatus();
    }

    private void observeFirebase(){
        firebase.setListener(new ConnectionVerifier.VerificationListener() {
            @Override
            public void onSuccess(String appId, String mUserId) {
                // appId and mUserId come from the verifier, and null is passed as the third
                // reportEvent argument.
                DeviceRegistrationRequest request = DeviceRegistrationRequest.create(userName, appId, password, mUserId);
                String url = "api/AfradAuth/OpenSession?culture=ar-LY";
                service.reportEvent(request, url, null);
            }

            @Override
            public void onFailure(String message) {
                view.onError(message);
            }
        });
    }


    public void checkStatus() {
        service.setCallback(new Callback() {
            @Override
            public void onResult(Object object) {
                // Any result type other than TransferRecord throws ClassCastException here.
                TransferRecord result = (TransferRecord) (object);
                handleTransfer(result);
            }

            @Override
            public void onStatus(boolean status) {
                view.onStatus(status ? 0 : 2);
            }

            private void handleTransfer(TransferRecord entity){
                // Status 1 delivers the session; any other value passes the server's message list
                // instead.
                if (entity.getStatus() == 1){
                    view.showAccount(entity.getSession());
                }
                else {
                    view.onMessages(entity.getMessages());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void verify(String userName, String password ) {
        this.userName = userName;
        this.password = password;

        // The credentials are stored before the listener is set, and the listener is set before
        // firebase.verify runs. This way the outcome has a receiver, and onSuccess reads the
        // current credentials.
        observeFirebase();
        firebase.verify();
    }

    public void setView(VerifyPinView view) {
        this.view = view;
    }
}
