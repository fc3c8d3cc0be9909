package mitt.WBank.di.modules.factory;

import mitt.WBank.di.factory.AppModule4;

/**
 * Module of the activation code activity's remote graph. It binds what AppModule4 binds: the
 * codecs and header updater of the two clients, the resend and activate use cases over them, and
 * the activation presenter built from both.
 */
public class ActivationModule extends AppModule4 {
}
