/*
 * Android Service whose only work is building its dependency graph through ServiceComponent in
 * onCreate; it declines binding and overrides no start handling.
 */
package mitt.WBank.InfrastructureLayer.FirebaseService;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import mitt.WBank.InfrastructureLayer.Managers.NotifiationManager.NotificationListener;
import mitt.WBank.injection.components.ServiceComponent;

/**
 * Plain stand-in for the app's push message service. The original received Firebase/GCM
 * messages; Firebase cannot be had in this build, so this service only builds its graph when it
 * is created and no message ever reaches it.
 */
public class MyGcmListenerService extends Service {

    /**
     * Set by ListenerInjector when ServiceComponent injects this service.
     */
    NotificationListener notificationListener;

    @Override
    public void onCreate() {
        // The superclass hook runs first, as the Service lifecycle expects.
        super.onCreate();
        // The service itself is the Context of the graph.
        ServiceComponent.getInstance().initComponent(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means clients cannot bind to this service.
        return null;
    }
}
