/*
 * Implements the phone-change contract with a delayed retrier in place of a phone service.
 * changePhone shows a fixed message through showItems. verifyContact schedules a retry with the
 * value 3, and its callback shows an empty message. The constructor sets that callback, so a view
 * must be attached before the retry fires and before changePhone is called.
 */
package mitt.WBank.ApplicationLayer.phone;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class PhoneVerifyPresenter extends BasePresenter implements PhoneUpdatePresenter {

    PhoneUpdateView view;
    DelayedRetrier gateway;
    public PhoneVerifyPresenter(DelayedRetrier gateway) {
       super();
        this.gateway=gateway;
        registerCallback();
    }
    private void registerCallback() {
        gateway.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showMessage("");
            }
        });
    }



    @Override
    public void changePhone(String code, String phone) {
        resetLists();
        addMessage("لقد تم ارسال رمز التفعيل على SMS بنجاح");
        view.showItems(messages);

    }

    @Override
    public void attachView(PhoneUpdateView view) {
        this.view=view;
    }


    @Override
    public void verifyContact(String phone, String code) {
        gateway.scheduleRetry(3);
    }


}
