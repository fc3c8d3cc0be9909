/*
 * Contract for filling a MyGcmListenerService's dependencies, implemented by
 * MyGcmListenerServiceComponent.
 */
package mitt.WBank.di.components.features.notification;

import mitt.WBank.InfrastructureLayer.FirebaseService.MyGcmListenerService;

public interface MyGcmListenerServiceInjector {
  void injectMembers(MyGcmListenerService service);
}
