/*
 * Adds no bindings of its own. It only forwards its name and flag to LegacyServiceModule's
 * constructor.
 */
package mitt.WBank.di.modules.app.service;

import mitt.WBank.injection.providers.LegacyServiceModule;

/**
 * Client module of the remote create password graph. It builds the clients the way
 * LegacyServiceModule does, for the base URL and flag given here, so LegacyServiceModuleFactory
 * serves them.
 */
public class TransactionServiceModule extends LegacyServiceModule {

    /**
     * Both arguments go unchanged to the superclass constructor, in the same order.
     */
    public TransactionServiceModule(String name, boolean useNullManager) {
        super(name, useNullManager);
    }
}
