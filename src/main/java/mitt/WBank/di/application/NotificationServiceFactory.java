/*
 * Supplies MessageListPresenter instances from NotificationModule.provideService, which needs both
 * a DelayedRetrier and an Android Context. The two providers are held as fields and read again on
 * every get, so each result is a new presenter built from whatever the providers return at that
 * time. get delegates through provide to the static provideFromProviders, which resolves both
 * dependencies, and then to provideChecked, which calls the module and rejects null.
 */
package mitt.WBank.di.application;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.messages.list.MessageListPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class NotificationServiceFactory implements Factory<MessageListPresenter> {
  private final NotificationModule module;

  private final Provider<DelayedRetrier> infraProvider;

  private final Provider<Context> contextProvider;

  public NotificationServiceFactory(NotificationModule module, Provider<DelayedRetrier> infraProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.infraProvider = infraProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageListPresenter get() {
    return provide();
  }

  public MessageListPresenter provide() {
    return provideFromProviders(module, infraProvider, contextProvider);
  }

  public static NotificationServiceFactory create(NotificationModule module, Provider<DelayedRetrier> infraProvider, Provider<Context> contextProvider) {
    return new NotificationServiceFactory(module, infraProvider, contextProvider);
  }

  public static MessageListPresenter provideChecked(NotificationModule module, DelayedRetrier infra, Context context) {
    return Preconditions.checkNotNull(module.provideService(infra, context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageListPresenter provideFromProviders(NotificationModule module, Provider<DelayedRetrier> infraProvider, Provider<Context> contextProvider) {
    // Arguments are evaluated left to right, so the retrier provider is read before the Context
    // provider.
    return provideChecked(module, infraProvider.get(), contextProvider.get());
  }
}
