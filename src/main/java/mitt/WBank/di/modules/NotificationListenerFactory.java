/*
 * Adapts NotificationModule.provideNotificationListener to a Factory. Each get() pulls a
 * Notification.Builder and a Context from their providers and hands both to the module, which
 * returns a new listener. Both providers are asked on every call, even though the module does not
 * use either value.
 */
package mitt.WBank.di.modules;

import android.app.Notification;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.Managers.NotifiationManager.NotificationListener;

/**
 * Supplies the NotificationListener of NotificationModule.provideNotificationListener. The builder
 * and the Context are read from their providers on every get().
 */
public final class NotificationListenerFactory implements Factory<NotificationListener> {
  private final NotificationModule module;

  /**
   * Consulted on every get(). If this provider builds a new builder each time, every listener
   * request also creates a builder.
   */
  private final Provider<Notification.Builder> builderProvider;

  private final Provider<Context> contextProvider;

  public NotificationListenerFactory(NotificationModule module, Provider<Notification.Builder> builderProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationListener get() {
    return provideInstance(module, builderProvider, contextProvider);
  }

  public static NotificationListener provideInstance(NotificationModule module, Provider<Notification.Builder> builderProvider, Provider<Context> contextProvider) {
    // Java evaluates arguments left to right, so the builder provider is always asked before the
    // Context provider. Any side effect of the first happens before the second runs.
    return proxyProvideNotificationListener(module, builderProvider.get(), contextProvider.get());
  }

  public static NotificationListenerFactory create(NotificationModule module, Provider<Notification.Builder> builderProvider, Provider<Context> contextProvider) {
    return new NotificationListenerFactory(module, builderProvider, contextProvider);
  }

  public static NotificationListener proxyProvideNotificationListener(NotificationModule instance, Notification.Builder builder, Context context) {
    // This method is public and static, so components outside this package can reach the module
    // method, which is package-private. A null from the module becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideNotificationListener(builder, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
