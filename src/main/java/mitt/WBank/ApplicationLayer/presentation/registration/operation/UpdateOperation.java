package mitt.WBank.ApplicationLayer.presentation.registration.operation;

import mitt.WBank.ApplicationLayer.screens.signup.registration.RegistrationController;

/**
 * The wallet actions as the remote wallet-book graph binds them.
 */
public interface UpdateOperation extends RegistrationController {
}
