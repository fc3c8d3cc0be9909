package mitt.WBank.di.application;

import android.content.Context;
import mitt.WBank.ApplicationLayer.presentation.screens.message.MessageDetailPresenter;
import mitt.WBank.ApplicationLayer.presentation.screens.message.MockMessageDetailPresenter;
import mitt.WBank.InfrastructureLayer.retry.DelayedRetrier;

public class ReportModule {
  /**
   * Each call returns a new MockMessageDetailPresenter; the argument order, retrier then Context,
   * matches ReportServiceFactory.
   */
  MessageDetailPresenter provideService(DelayedRetrier infra, Context context) {
    return new MockMessageDetailPresenter(infra, context);
  }
}
