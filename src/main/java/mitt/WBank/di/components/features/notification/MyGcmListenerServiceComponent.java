/*
 * Builds the dependencies that hand a NotificationListener to MyGcmListenerService. The Builder
 * collects a required ContextModule and an optional NotificationModule, and the constructor wires
 * every provider once in initialize. Each injectMembers call then pulls the listener and stores it
 * on the service through ListenerInjector. The context and listener providers are memoized, so
 * every service injected by one component instance receives the same listener.
 */
package mitt.WBank.di.components.features.notification;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.InfrastructureLayer.FirebaseService.ListenerInjector;
import mitt.WBank.InfrastructureLayer.FirebaseService.MyGcmListenerService;
import mitt.WBank.InfrastructureLayer.Managers.NotifiationManager.NotificationListener;
import mitt.WBank.di.modules.NotificationBuilderFactory;
import mitt.WBank.di.modules.NotificationListenerFactory;
import mitt.WBank.di.modules.NotificationModule;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;

public final class MyGcmListenerServiceComponent implements MyGcmListenerServiceInjector {
  /**
   * Not wrapped in DoubleCheck; it is only passed as an input to the listener factory in
   * initialize.
   */
  private NotificationBuilderFactory notificationBuilderFactory;

  private Provider<Context> contextProvider;

  /**
   * Memoized by DoubleCheck: the first get() creates the listener and later calls return that same
   * object.
   */
  private Provider<NotificationListener> notificationListenerProvider;

  private MyGcmListenerServiceComponent(MyGcmListenerServiceComponent.Builder builder) {
    initialize(builder);
  }

  public static MyGcmListenerServiceComponent.Builder builder() {
    return new MyGcmListenerServiceComponent.Builder();
  }

  private void initialize(final MyGcmListenerServiceComponent.Builder builder) {
    // Runs first because the builder and listener factories below take contextProvider as an
    // argument and would otherwise capture null.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    this.notificationBuilderFactory = NotificationBuilderFactory.create(builder.notificationModule, contextProvider);
    this.notificationListenerProvider = DoubleCheck.provider(NotificationListenerFactory.create(builder.notificationModule, notificationBuilderFactory, contextProvider));
  }

  private MyGcmListenerService injectService(MyGcmListenerService instance) {
    ListenerInjector.setNotificationListener(instance, notificationListenerProvider.get());
    return instance;
  }

  @Override
  public void injectMembers(MyGcmListenerService service) {
    injectService(service);
  }

  public static final class Builder {
    private NotificationModule notificationModule;

    private ContextModule contextModule;

    private Builder() {
    }

    public MyGcmListenerServiceComponent.Builder contextModule(ContextModule contextModule) {
      // A null argument throws NullPointerException here instead of failing later inside build or
      // initialize.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public MyGcmListenerServiceComponent.Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    /**
     * A missing NotificationModule is replaced by a new default one, but ContextModule has no
     * default, so build throws IllegalStateException if contextModule was never called.
     */
    public MyGcmListenerServiceInjector build() {
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new MyGcmListenerServiceComponent(this);
    }
  }
}
