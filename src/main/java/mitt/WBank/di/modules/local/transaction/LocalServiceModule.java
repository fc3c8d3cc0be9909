package mitt.WBank.di.modules.local.transaction;

import mitt.WBank.injection.module.ServiceModule;

/**
 * Module of the local create password graph of the financial transaction. It binds what the
 * injection ServiceModule binds: a FormValidator over the Context and the AccountPresenter over it
 * and the DelayedRetrier.
 */
public class LocalServiceModule extends ServiceModule {
}
