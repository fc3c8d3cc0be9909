/*
 * Answers the verification flow with fixed local messages and ignores the PIN, card, account,
 * recipient and phone arguments. Each request method records its request type as mode and asks the
 * DelayedRetrier to schedule a retry. The callback installed by setView then shows the message
 * chosen by mode, so setView must come before any request.
 */
package mitt.WBank.ApplicationLayer.verification;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class OtpPresenter extends BasePresenter implements VerificationPresenter {

    VerificationView view;
    DelayedRetrier source;
    String mode;

    public OtpPresenter(DelayedRetrier source) {
        this.source = source;
    }

    private void subscribe(){
        source.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                // Only these five mode strings produce a message; any other mode, null included,
                // shows nothing.
                if("REQUSET_TRANSFER_FORM_CARD".equals(mode))
                    view.showMessage("لقد تم استقبال طلبك");
                else if("REQUSET_TRANSFER".equals(mode))
                    view.showMessage("رمز التحويل الخاص بك : 1234567");
                else if ("DISABLE_VISA_CARD".equals(mode))
                    view.showMessage("لقد تم تعطيل البطاقة الخاصة بك");
                else if("REQUSET_PIN".equals(mode))
                    view.showMessage("لقد تم استقبال طلبك للحصول علي رمز PIN");
                else if ("REQUSET_NEW_VISA_CARD".equals(mode))
                    view.showMessage("لقد قبول طلبك الاصدار البطاقة");
            }
        });
    }

    @Override
    public void sendVerificationCode() {
        // Reports the code as sent at once with fixed text, without calling any service.
        view.showCodeSent("لقد تم ارسال رمز التحقق علي SMS الخاص بك");
    }

    @Override
    public void requestService(String cardNumber, String pin, String requestType) {
        mode = requestType;
        source.scheduleRetry(2);
    }

    @Override
    public void requestTransfer(String accountNumber, String pin, String request, String phoneNumber) {
        mode = request;
        source.scheduleRetry(2);
    }

    @Override
    public void setView(VerificationView view) {
        this.view = view;
        subscribe();
    }

    @Override
    public void requestCard(String pin, String recipient, String methodOfReceipt ,String requestType) {
        mode = requestType;
        source.scheduleRetry(2);
    }
}
