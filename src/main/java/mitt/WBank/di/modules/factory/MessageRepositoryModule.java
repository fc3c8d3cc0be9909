package mitt.WBank.di.modules.factory;

import mitt.WBank.di.factory.RepositoryModule2;

/**
 * Module of the remote private messages graph. It binds what RepositoryModule2 binds: the
 * PrivateMessagesResponse codecs, the private messages presenter over the client, the stored
 * accounts and settings, and the message list presenter over them.
 */
public class MessageRepositoryModule extends RepositoryModule2 {
}
