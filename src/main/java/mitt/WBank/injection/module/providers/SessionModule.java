/*
 * Maps RegistrationController to a RegistrationSubmitter built with the given DelayedRetrier, for
 * use by SessionFactory.
 */
package mitt.WBank.injection.module.providers;

import mitt.WBank.ApplicationLayer.screens.signup.registration.RegistrationController;
import mitt.WBank.ApplicationLayer.screens.signup.registration.RegistrationSubmitter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class SessionModule {

    RegistrationController provideSessionStore(DelayedRetrier delayedRetrier) {
        return new RegistrationSubmitter(delayedRetrier);
    }
}
