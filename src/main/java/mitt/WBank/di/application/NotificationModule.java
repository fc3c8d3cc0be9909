/*
 * Builds the MessageListPresenter binding as a new MockMessageListPresenter, passing the
 * DelayedRetrier and then the Context, and each call returns a fresh object.
 */
package mitt.WBank.di.application;

import android.content.Context;
import mitt.WBank.ApplicationLayer.messages.list.MessageListPresenter;
import mitt.WBank.ApplicationLayer.messages.list.MockMessageListPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class NotificationModule {
  MessageListPresenter provideService(DelayedRetrier infra, Context context) {
    return new MockMessageListPresenter(infra, context);
  }
}
