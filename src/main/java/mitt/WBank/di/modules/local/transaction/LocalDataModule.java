package mitt.WBank.di.modules.local.transaction;

import mitt.WBank.injection.module.DataModule;

/**
 * Module of the local activation code graph of the financial transaction. It binds what the
 * injection DataModule binds: a FormValidator over the Context and the activation presenter over it
 * and the DelayedRetrier.
 */
public class LocalDataModule extends DataModule {
}
