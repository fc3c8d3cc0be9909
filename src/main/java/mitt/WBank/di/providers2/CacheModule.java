/*
 * Creates a fresh SampleMessagesPresenter on every call and hands it the retrier and Context as
 * given; a constructor result is never null, so the factory's null check always passes.
 */
package mitt.WBank.di.providers2;

import android.content.Context;

import mitt.WBank.ApplicationLayer.messages.MessagesPresenterContract;
import mitt.WBank.ApplicationLayer.messages.SampleMessagesPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Module that provides the messages presenter.
 */
public class CacheModule {
    MessagesPresenterContract provideCacheService(DelayedRetrier appEnvironment, Context context) {
        return new SampleMessagesPresenter(appEnvironment, context);
    }
}
