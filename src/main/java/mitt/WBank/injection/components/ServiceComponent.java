/*
 * Shared holder that builds the injection graph for the notification listener service and fills
 * that service's members.
 */
package mitt.WBank.injection.components;

import mitt.WBank.InfrastructureLayer.FirebaseService.MyGcmListenerService;
import mitt.WBank.di.components.features.notification.MyGcmListenerServiceComponent;
import mitt.WBank.di.components.features.notification.MyGcmListenerServiceInjector;
import mitt.WBank.di.modules.NotificationModule;
import mitt.WBank.di.infrastructure.ContextModule;

public class ServiceComponent {

    static ServiceComponent instance;

    MyGcmListenerServiceInjector component;

    public static ServiceComponent getInstance() {
        if (instance == null)
            instance = new ServiceComponent();

        return instance;
    }

    /**
     * Each call builds a fresh graph, with the service itself as the Context plus a
     * NotificationModule, replaces component, and then injects. It must run before the service
     * reads its injected fields.
     */
    public void initComponent(MyGcmListenerService service) {
        component = MyGcmListenerServiceComponent.builder()
                .contextModule(new ContextModule(service))
                .notificationModule(new NotificationModule())
                .build();

        component.injectMembers(service);
    }
}
