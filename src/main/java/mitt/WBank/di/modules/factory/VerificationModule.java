package mitt.WBank.di.modules.factory;

import mitt.WBank.di.factory.ApplicationModule2;

/**
 * Module of the remote visa transaction verification graph. It binds what ApplicationModule2
 * binds: the card, code and mode services over the client and the CardRequestPresenter over them.
 */
public class VerificationModule extends ApplicationModule2 {
}
