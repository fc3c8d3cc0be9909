/*
 * Asks the server to send a code and reports the reply to a CodeListener. The constructor
 * registers one Callback on the EventSink, sendCode picks the endpoint from a mode string, and the
 * callback turns the ApplicationSettings reply into onCodeReceived or onError. The listener must
 * be set before any reply arrives.
 */
package mitt.WBank.ApplicationLayer.verification.code;

import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class CodeSender {
    CodeListener listener;
    EventSink client;
    public CodeSender(EventSink client) {
        this.client = client;
        registerCallback();
    }

    private void registerCallback() {
        client.setCallback(new Callback() {
            @Override
            public void onStatus(boolean loading) {
                listener.onStatus(loading ? 0 : 2);
            }

            @Override
            public void onComplete() {
                listener.onStatus(3);
                CachedBearerUpdater.clearToken();
            }
            @Override
            public void onResult(Object result) {
                handleResponse((ApplicationSettings) result);
            }

            private void handleResponse(ApplicationSettings applicationSettings) {
                // Both outcomes pass the same getMessage text; only the status 1 check decides
                // which listener method receives it.
                if(applicationSettings.getStatus() == 1) {
                    listener.onCodeReceived(applicationSettings.getMessage());
                }else {
                    listener.onError(applicationSettings.getMessage());
                }
            }
        });
    }

    /**
     * mode must not be null because equals is called on it; any mode other than the two matched
     * strings, such as Activator, falls through to Activator/SendCode.
     */
    public void sendCode(String mode) {
        if (mode.equals("Transaction")) {
            client.reportError("VerifiFairstCode/SendCode", "1", "POST");
        } else if (mode.equals("MODE_VERIFICATION")) {
            client.reportError("InternacationalVisaCard/VerifictionOnTranscation/SendCode", "1", "POST");
        }else {
            client.reportError("Activator/SendCode", "1", "POST");
        }
    }

    public void setListener(CodeListener listener){ this.listener = listener; }
}
