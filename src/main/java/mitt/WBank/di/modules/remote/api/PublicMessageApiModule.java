/*
 * Adds nothing to MessagingServiceModule. Its constructor forwards the service name and the
 * skipManager flag to the superclass unchanged.
 */
package mitt.WBank.di.modules.remote.api;

import mitt.WBank.di.modules.context.providers.MessagingServiceModule;

/**
 * Client module of the remote public messages graph. It builds the clients the way
 * MessagingServiceModule does, for the base URL and flag given here.
 */
public class PublicMessageApiModule extends MessagingServiceModule {

    public PublicMessageApiModule(String serviceName, boolean skipManager) {
        super(serviceName, skipManager);
    }
}
