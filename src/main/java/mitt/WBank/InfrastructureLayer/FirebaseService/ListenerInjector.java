/*
 * Injection helper that writes a NotificationListener into the package-private field of
 * MyGcmListenerService, reachable because both classes share this package.
 */
package mitt.WBank.InfrastructureLayer.FirebaseService;

import mitt.WBank.InfrastructureLayer.Managers.NotifiationManager.NotificationListener;

/**
 * Assigns the listener directly to the service's field, with no null check.
 */
public final class ListenerInjector {
  public static void setNotificationListener(MyGcmListenerService instance,
      NotificationListener notificationListener) {
    instance.notificationListener = notificationListener;
  }
}
