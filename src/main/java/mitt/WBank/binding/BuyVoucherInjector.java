/*
 * Injects a BuyVoucherFragment from a graph chosen by the boolean passed to inject. A new
 * component is built on every call. The local graph combines the fragment's context with database
 * and profile modules. The remote graph combines the fragment's context with a legacy service
 * module for a fixed gateway and a data module.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.BuyVoucherFragment;
import mitt.WBank.di.buyvoucher.BasicBuyVoucherComponent;
import mitt.WBank.di.buyvoucher.BasicBuyVoucherInjector;
import mitt.WBank.di.buyvoucher.BuyVoucherComponent;
import mitt.WBank.di.factory.DataModule;
import mitt.WBank.di.modules.local.screens.ProfileModule2;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

public class BuyVoucherInjector {
    static BuyVoucherInjector instance;
    /**
     * Type named in full because it shares its simple name with this class. Holds the latest
     * remote graph.
     */
    mitt.WBank.di.buyvoucher.BuyVoucherInjector component;
    /**
     * Latest local graph, replaced on every injectLocal call.
     */
    BasicBuyVoucherInjector urlComponent;

    public static BuyVoucherInjector getInstance() {
        if (instance == null)
            instance = new BuyVoucherInjector();
        return instance;
    }

    void injectLocal(BuyVoucherFragment fragment) {
        urlComponent = BasicBuyVoucherComponent.builder().contextModule(new ContextModule(fragment.getContext()))
                .databaseModule(new DatabaseModule()).profileModule2(new ProfileModule2()).build();
        urlComponent.inject(fragment);
    }

    /**
     * True takes the remote path and false the local path.
     */
    public void inject(BuyVoucherFragment fragment, boolean injectWithUrl) {
        if (injectWithUrl)
            injectRemote(fragment);
        else
            injectLocal(fragment);
    }

    void injectRemote(BuyVoucherFragment fragment) {
        // Rebuilt on every call; no activity check is made.
        component = BuyVoucherComponent.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getContext()))
                .legacyServiceModule(new LegacyServiceModule("https://gateway.example:4747/service/", false))
                .dataModule(new DataModule()).build();
        component.inject(fragment);
    }
}
