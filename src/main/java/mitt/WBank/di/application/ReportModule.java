/*
 * Builds the MessageDetailPresenter binding as a new MockMessageDetailPresenter, passing the
 * DelayedRetrier and then the Context, and each call returns a fresh object.
 */
package mitt.WBank.di.application;

import android.content.Context;
import mitt.WBank.ApplicationLayer.messages.detail.MessageDetailPresenter;
import mitt.WBank.ApplicationLayer.messages.detail.MockMessageDetailPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class ReportModule {
  MessageDetailPresenter provideService(DelayedRetrier infra, Context context) {
    return new MockMessageDetailPresenter(infra, context);
  }
}
