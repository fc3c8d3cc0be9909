/*
 * Adds nothing to TransferModule. The constructor passes the name and the skipManager flag
 * straight to the superclass, which builds the clients.
 */
package mitt.WBank.di.modules.remote.services;

import mitt.WBank.injection.providers.TransferModule;

/**
 * Builds the activation code clients of the remote graph. Like the TransferModule it extends, it
 * keeps the base URL and the flag that leaves the header updater out, and each client it builds is
 * a new ApiClient for that URL.
 */
public class ActivationServiceModule extends TransferModule {

    public ActivationServiceModule(String name, boolean skipManager) {
        super(name, skipManager);
    }
}
