package mitt.WBank.di.application;

import android.content.Context;
import mitt.WBank.ApplicationLayer.presentation.screens.inbox.MessageListPresenter;
import mitt.WBank.ApplicationLayer.presentation.screens.inbox.MockMessageListPresenter;
import mitt.WBank.InfrastructureLayer.retry.DelayedRetrier;

public class NotificationModule {
  /**
   * Each call returns a new MockMessageListPresenter as the MessageListPresenter.
   */
  MessageListPresenter provideService(DelayedRetrier infra, Context context) {
    return new MockMessageListPresenter(infra, context);
  }
}
