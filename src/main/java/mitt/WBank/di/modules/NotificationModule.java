/*
 * Holds two package-private bindings. One wraps a Context in a new Notification.Builder; the other
 * returns a new, empty NotificationListener and ignores both inputs.
 */
package mitt.WBank.di.modules;

import android.app.Notification;
import android.content.Context;

import mitt.WBank.InfrastructureLayer.Managers.NotifiationManager.NotificationListener;

/**
 * Bindings of the push message service graph. Each call builds a new object.
 */
public class NotificationModule {

    /**
     * A notification builder for the given Context; NotificationBuilderFactory uses this method.
     */
    Notification.Builder provideNotificationBuilder(Context context) {
        // A new builder is made per call and never shared, so each caller configures its own.
        return new Notification.Builder(context);
    }

    /**
     * NotificationListener declares no members yet, so the listener has nothing to hand to the
     * builder or the Context; both are taken so the binding keeps its inputs.
     */
    NotificationListener provideNotificationListener(Notification.Builder builder, Context context) {
        // An anonymous subclass with no state, so each call still yields a distinct object.
        return new NotificationListener() {
        };
    }
}
