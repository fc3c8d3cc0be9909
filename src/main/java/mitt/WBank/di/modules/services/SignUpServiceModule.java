package mitt.WBank.di.modules.services;

import mitt.WBank.di.factory2.ServiceModule2;

/**
 * Module of the remote sign up graph. It binds what ServiceModule2 binds: the codecs, the sign in,
 * soft OTP and customer info presenters over the clients, and the sign in entry over them.
 */
public class SignUpServiceModule extends ServiceModule2 {
}
