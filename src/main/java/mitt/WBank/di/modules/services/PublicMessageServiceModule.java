package mitt.WBank.di.modules.services;

import mitt.WBank.di.factory2.ServiceModule4;

/**
 * Module of the remote public messages graph. It binds what ServiceModule4 binds: the
 * PublicMessagesResponse codecs, the public messages presenter over the client, and the inbox
 * presenter over it.
 */
public class PublicMessageServiceModule extends ServiceModule4 {
}
