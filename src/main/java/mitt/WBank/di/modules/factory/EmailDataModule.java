package mitt.WBank.di.modules.factory;

import mitt.WBank.di.modules.remote.SettingsEmailRemoteModule;

/**
 * Module the email settings binding class hands to the remote graph. It is the
 * SettingsEmailRemoteModule of that graph, so it binds what DataModule2 binds: the AccountEntity
 * codecs, the email code service and the email presenter over the client, and the email and phone
 * update presenters over them.
 */
public class EmailDataModule extends SettingsEmailRemoteModule {
}
