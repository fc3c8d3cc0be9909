package mitt.WBank.di.modules.factory;

import mitt.WBank.di.factory.DataModuleB;

/**
 * Module of the remote account types graph. It binds what DataModuleB binds: the codecs, the visa
 * card list and transactions presenters over the client, and the card list controller and
 * connection binder over them.
 */
public class AccountsDataModule extends DataModuleB {
}
