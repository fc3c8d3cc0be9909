package mitt.WBank.ApplicationLayer.messages.list;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class MockMessageListPresenter extends BasePresenter
        implements MessageListPresenter {

    private MessageListView view;
    DelayedRetrier repository;
    Context context;

    public MockMessageListPresenter(DelayedRetrier repository, Context context) {
        this.repository = repository;
        this.context = context;
        registerCallbacks();
    }

    private void registerCallbacks() {
        this.repository.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showMessages(createSampleMessages());
            }
        });
    }

    @Override
    public void refresh() {

    }

    @Override
    public void openMessage(int position) {
        this.repository.scheduleRetry(2);
    }

    @Override
    public void attachView(MessageListView view) {
        this.view = view;
    }

    public List<Notification> createSampleMessages() {
        List<Notification> messages = new ArrayList<>();
        Notification message1 = new Notification();
        message1.setMessage("اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار " +
                "اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار " +
                "اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار " +
                "اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار " +
                "اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار " +
                "اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار " +
                "اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار");
        message1.setTitle("مرحبا بك");
        message1.setState(1);
        message1.setCreatedDate("2017/12/1");

        Notification message2 = new Notification();
        message2.setMessage("اهلا فلان كيف حالك ان شاء الله بخير");
        message2.setTitle("رسالة جديدة ");
        message2.setState(1);
        message2.setCreatedDate("2017/12/1");

        messages.add(message1);
        messages.add(message1);
        messages.add(message1);

        return messages;
    }

}
