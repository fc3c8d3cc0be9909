/*
 * Asks the server to email a verification code to a given address and reports the outcome through
 * an EmailCodeListener. The Callback is registered on the EventSink in the constructor, so
 * setListener must be called before any callback fires. Unlike the bill services, both outcomes go
 * to onMessage, and completion clears only CachedBearerUpdater's token.
 */
package mitt.WBank.ApplicationLayer.customer.email;

import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class EmailCodeService {

    EventSink connector;
    /**
     * Static, so the last code passed to sendEmailCode is shared by every instance.
     */
    static String code;
    EmailCodeListener listener;

    public EmailCodeService(EventSink connector) {
        this.connector = connector;
        registerHandler();
    }

    private void registerHandler() {

        connector.setCallback(new Callback() {
            @Override
            public void onStatus(boolean s) {
                int code = s ? 0 : 2;
                listener.onStatus(code);
            }

            @Override
            public void onComplete() {
                listener.onStatus(3);
                CachedBearerUpdater.clearToken();
            }

            @Override
            public void onResult(Object data) {
                handleResult((AccountEntity) data);
            }

            private void handleResult(AccountEntity res) {
                if (res.getStatus() == 1) {
                    // Status 1 shows a fixed Arabic success text instead of the server message.
                    listener.onMessage("لقد تم ارسال رقم التحقق علي بريدك الاكتروني بنجاح");
                } else {
                    listener.onMessage(res.getMessage());
                }
            }
        });
    }

    public void sendEmailCode(String code, String email) {
        EmailCodeService.code = code;
        // The email is appended as it is to the query string, together with culture=ar-LY, and no
        // request body is sent.
        connector.reportEventWithExtra( null,  "api/CustomerInfo/EmailCode?email=" + email+"&culture=ar-LY", "1", "POST");
    }

    public void setListener(EmailCodeListener listener) {
        this.listener = listener;
    }
}
