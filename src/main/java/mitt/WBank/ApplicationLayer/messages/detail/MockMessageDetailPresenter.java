package mitt.WBank.ApplicationLayer.messages.detail;

import android.content.Context;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class MockMessageDetailPresenter extends BasePresenter
        implements MessageDetailPresenter {

    MessageDetailView view;
    DelayedRetrier repository;
    Notification message;
    Context context;

    public MockMessageDetailPresenter(DelayedRetrier repository, Context context) {
        this.repository = repository;
        this.context = context;
        bindRepository();
    }

    private void bindRepository() {
        this.repository.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {

            }
        });
    }

    @Override
    public void attachView(MessageDetailView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Notification message) {
        this.message = message;
        repository.scheduleRetry(2);
    }
}
