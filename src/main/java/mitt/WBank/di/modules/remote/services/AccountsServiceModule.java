/*
 * Adds no behaviour of its own. The constructor forwards the name and the skipManager flag
 * unchanged to CacheVariantBuilderTwo, which does all the client building.
 */
package mitt.WBank.di.modules.remote.services;

import mitt.WBank.injection.providers.CacheVariantBuilderTwo;

/**
 * Builds the account clients of the remote account types graph. Like the CacheVariantBuilderTwo it
 * extends, it keeps the base URL and the flag that leaves the header updater out, and each client
 * it builds is a new ApiClient for that URL.
 */
public class AccountsServiceModule extends CacheVariantBuilderTwo {

    public AccountsServiceModule(String name, boolean skipManager) {
        super(name, skipManager);
    }
}
