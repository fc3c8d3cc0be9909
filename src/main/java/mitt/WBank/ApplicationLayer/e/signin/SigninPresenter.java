/*
 * Signs a customer in with a phone number and PIN, stores the returned token and sends the view to
 * the next screen. signin builds a LoginRequest and POSTs it. The constructor's callback casts the
 * result to DataResponse and passes it through onResponse to handleResponse. On status 1 the token
 * goes to CachedBearerUpdater; a state of 5 then opens the OTP screen and any other state opens
 * the home screen. Otherwise the message list goes to onMessages. setView must come first, as
 * every handler uses view unchecked.
 */
package mitt.WBank.ApplicationLayer.e.signin;

import mitt.WBank.ApplicationLayer.response.DataResponse;
import mitt.WBank.ApplicationLayer.payload.LoginRequest;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class SigninPresenter {

    SigninListener view;
    EventSink network;

    public SigninPresenter(EventSink network) {
        this.network = network;
        registerCallback();
    }

    private void registerCallback() {
        network.setCallback(new Callback() {
            @Override
            public void onComplete() {
                view.onStatus(3);
                CachedBearerUpdater.clearToken();
            }

            @Override
            public void onStatus(boolean running) {
                view.onStatus(running ? 0 : 2);
            }

            @Override
            public void onResult(Object data) {
                onResponse((DataResponse) data);
            }

            private void onResponse(DataResponse data) {
                handleResponse(data);
            }

            private void handleResponse(DataResponse data) {
                if(data.getStatus() == 1) {
                    CachedBearerUpdater.getInstance().setToken(data.getData().getToken());
                    // For example, state 5 leads to showOtpScreen, while state 0 or 4 leads to
                    // showHomeScreen.
                    if(data.getData().getState() == 5) {
                        view.showOtpScreen();
                    } else {
                        view.showHomeScreen();
                    }
                } else {
                    view.onMessages(data.getMessages());
                }
            }
        });
    }

    public void signin(String mobilePhoneNumber, String pinCode, String culture) {
        // the number is sent with the Libyan country code in front
        LoginRequest loginRequest = LoginRequest.create("218" + mobilePhoneNumber, pinCode, culture);
        network.reportEventWithExtra(loginRequest, "api/AfradAuth/Signin", "1", "POST");
    }

    public void setView(SigninListener view) {
        this.view = view;
    }
}
