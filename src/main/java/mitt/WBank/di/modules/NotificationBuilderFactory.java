/*
 * Adapts NotificationModule.provideNotificationBuilder to a Factory. Each get() goes from the
 * Context provider through the module and returns a new Notification.Builder, because the module
 * builds one on every call.
 */
package mitt.WBank.di.modules;

import android.app.Notification;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Notification.Builder of NotificationModule.provideNotificationBuilder over the
 * Context read from its provider on every get().
 */
public final class NotificationBuilderFactory implements Factory<Notification.Builder> {
  private final NotificationModule module;

  /**
   * Asked once per get(). The same provider serves every builder this factory makes.
   */
  private final Provider<Context> contextProvider;

  public NotificationBuilderFactory(NotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Notification.Builder get() {
    // Two get() calls give two distinct builders, so settings made on one never show up on
    // another.
    return provideInstance(module, contextProvider);
  }

  public static Notification.Builder provideInstance(NotificationModule module, Provider<Context> contextProvider) {
    return proxyProvideNotificationBuilder(module, contextProvider.get());
  }

  public static NotificationBuilderFactory create(NotificationModule module, Provider<Context> contextProvider) {
    return new NotificationBuilderFactory(module, contextProvider);
  }

  /**
   * This method is public and static, so code outside this package can reach the module method,
   * which is package-private. A null result fails with a NullPointerException carrying the message
   * below.
   */
  public static Notification.Builder proxyProvideNotificationBuilder(NotificationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideNotificationBuilder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
