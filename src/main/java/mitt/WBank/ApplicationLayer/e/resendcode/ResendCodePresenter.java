/*
 * Asks the server to resend the activation code and shows the result to a ResendCodeListener as
 * text. The constructor's callback casts the result to AccountEntity. Status 1 shows a fixed
 * Arabic confirmation, and any other status shows the server's message. Completion reports status
 * 3 and calls CachedBearerUpdater.clearToken. The view must be set before resendActiveCode, since
 * the handlers use it without a null check.
 */
package mitt.WBank.ApplicationLayer.e.resendcode;

import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class ResendCodePresenter {

    EventSink network;
    ResendCodeListener view;

    public ResendCodePresenter(EventSink network) {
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
                handleResponse((AccountEntity) data);
            }

            private void handleResponse(AccountEntity data) {
                if(data.getStatus() == 1) {
                    view.showMessage("لقد تم ارسال رقم التحقق علي هاتفك بنجاح");
                } else {
                    view.showMessage(data.getMessage());
                }
            }
        });
    }

    public void resendActiveCode() {
        // A GET with no code argument; the only query value is the culture, fixed to ar-LY.
        network.reportError("api/AfradAuth/ResendActiveCode?culture=ar-LY", "1", "GET");
    }

    public void setView(ResendCodeListener view) {
        this.view = view;
    }

}
