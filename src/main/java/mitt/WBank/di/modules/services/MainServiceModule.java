package mitt.WBank.di.modules.services;

import mitt.WBank.di.factory2.ServiceModule3;

/**
 * Module of the remote main screen graph. It binds what ServiceModule3 binds: the classification,
 * services and pin verification presenters over the clients and the package list over them.
 */
public class MainServiceModule extends ServiceModule3 {
}
