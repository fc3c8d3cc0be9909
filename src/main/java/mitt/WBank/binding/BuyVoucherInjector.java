package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.BuyVoucherFragment;
import mitt.WBank.di.injection.components.account.buyvoucher.BasicBuyVoucherComponent;
import mitt.WBank.di.injection.components.account.buyvoucher.BasicBuyVoucherInjector;
import mitt.WBank.di.injection.components.account.buyvoucher.BuyVoucherComponent;
import mitt.WBank.di.modules.accountdata.DataModule;
import mitt.WBank.di.modules.local.account.ProfileModule2;
import mitt.WBank.di.modules.local.core.ContextModule;
import mitt.WBank.di.modules.local.core.DatabaseModule;
import mitt.WBank.di.modules.remote.api.LegacyServiceModule;

/**
 * Injects the buy-voucher fragment. The component field is fully qualified because that type
 * shares this class's simple name.
 */
public class BuyVoucherInjector {
    static BuyVoucherInjector instance;
    mitt.WBank.di.injection.components.account.buyvoucher.BuyVoucherInjector component;
    BasicBuyVoucherInjector urlComponent;

    /**
     * Created on the first call and shared afterwards.
     */
    public static BuyVoucherInjector getInstance() {
        if (instance == null)
            instance = new BuyVoucherInjector();
        return instance;
    }

    void injectLocal(BuyVoucherFragment fragment) {
        // Rebuilt on every call, so each injection gets new profile and database modules.
        urlComponent = BasicBuyVoucherComponent.builder().contextModule(new ContextModule(fragment.p()))
                .databaseModule(new DatabaseModule()).profileModule2(new ProfileModule2()).build();
        urlComponent.inject(fragment);
    }

    public void inject(BuyVoucherFragment fragment, boolean injectWithUrl) {
        // true selects the remote graph and false the local one.
        if (injectWithUrl)
            injectRemote(fragment);
        else
            injectLocal(fragment);
    }

    void injectRemote(BuyVoucherFragment fragment) {
        // Rebuilt on every call and stored in component.
        component = BuyVoucherComponent.builder()
                .contextModule(new mitt.WBank.di.modules.remote.ContextModule(fragment.p()))
                .legacyServiceModule(new LegacyServiceModule("https://gateway.example:4747/service/", false))
                .dataModule(new DataModule()).build();
        component.inject(fragment);
    }
}
