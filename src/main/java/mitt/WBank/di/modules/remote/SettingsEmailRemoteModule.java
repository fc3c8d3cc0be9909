package mitt.WBank.di.modules.remote;

import mitt.WBank.di.factory.DataModule2;

/**
 * Module of the remote email settings component. It binds what DataModule2 binds: the
 * AccountEntity codecs, the email code service and the email presenter over the client, and the
 * email and phone update presenters over them.
 */
public class SettingsEmailRemoteModule extends DataModule2 {
}
