/*
 * Serves a fixed list of notifications through the messages contract. setCategory ignores its
 * argument and asks the retrier to schedule a retry. When the retrier calls back, the view
 * receives the same built-in notifications. No category or remote call changes what is shown.
 */
package mitt.WBank.ApplicationLayer.messages;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class SampleMessagesPresenter extends BasePresenter implements MessagesPresenterContract {

    MessagesView view;
    DelayedRetrier repository;
    Context context;



    public SampleMessagesPresenter(DelayedRetrier repository, Context context) {

        this.repository = repository;
        this.context = context;

        subscribe();

    }

    /**
     * The callback reads view, so setView must have run before the retry fires.
     */
    private void subscribe() {

        repository.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {

                view.showMessages(sampleMessages());
            }
        });
    }



    /**
     * Builds a new list on each call with three entries: the first notification twice, as the same
     * instance, and then the second; they carry states 0 and 1.
     */
    public List<Notification> sampleMessages(){

        List<Notification> notifications = new ArrayList<>();


        Notification notification = new Notification();
        notification.setMessage("اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار اختبار");
        notification.setTitle("مرحبا بك");
        notification.setState(0);
        notification.setCreatedDate("2017-12-1");

        Notification notification1 = new Notification();
        notification1.setMessage("اهلا سامر كيف حالك ان شاء الله بخير");
        notification1.setTitle("رسالة جديدة ");
        notification1.setState(1);
        notification1.setCreatedDate("2017-12-1");


        notifications.add(notification);



        notifications.add(notification);
        notifications.add(notification1);

        return notifications;


    }



    @Override
    public void setCategory(int category) {

        // Only a retry is scheduled and the category is dropped, so every category shows the same
        // list.
        repository.scheduleRetry(2);


    }

    @Override
    public void setView(MessagesView view) {
        this.view = view;
    }
}
