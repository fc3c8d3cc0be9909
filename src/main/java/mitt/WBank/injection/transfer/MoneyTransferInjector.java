/*
 * Injects a MoneyTransferFragment, building a new component on every call to inject. Both graphs
 * take their context from the fragment's getActivity(). The local graph adds database, report and
 * statement modules. The remote graph adds a store provider module for a fixed gateway, a gateway
 * module and a provider module. Each field keeps only the latest graph of its kind.
 */
package mitt.WBank.injection.transfer;

import mitt.WBank.PresenationLayer.Fragment.MoneyTransferFragment;
import mitt.WBank.di.transfer.MoneyTransferBinding;
import mitt.WBank.di.transfer.MoneyTransferComponent;
import mitt.WBank.di.transfer.MoneyTransferFragmentInjector;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.accounts2.ReportModule;
import mitt.WBank.di.accounts2.StatementModule;
import mitt.WBank.di.modules.remote.transfer.GatewayModule;
import mitt.WBank.di.providers.ProviderModule;
import mitt.WBank.injection.providers.StoreProviderModule;

public class MoneyTransferInjector {
    static MoneyTransferInjector instance;
    /**
     * Latest remote graph.
     */
    MoneyTransferBinding component;
    /**
     * Latest local graph.
     */
    MoneyTransferFragmentInjector urlComponent;

    public static MoneyTransferInjector getInstance() {
        if (instance == null)
            instance = new MoneyTransferInjector();
        return instance;
    }

    void injectLocal(MoneyTransferFragment fragment) {
        // The builder class is named in full because it shares its simple name with this class.
        urlComponent = mitt.WBank.di.transfer.MoneyTransferInjector.builder()
                .contextModule(new ContextModule(fragment.getActivity())).databaseModule(new DatabaseModule())
                .reportModule(new ReportModule()).statementModule(new StatementModule()).build();
        urlComponent.inject(fragment);
    }

    /**
     * True takes the remote path and false the local path.
     */
    public void inject(MoneyTransferFragment fragment, boolean injectWithUrl) {
        if (injectWithUrl)
            injectRemote(fragment);
        else
            injectLocal(fragment);
    }

    void injectRemote(MoneyTransferFragment fragment) {
        component = MoneyTransferComponent.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getActivity()))
                .storeProviderModule(new StoreProviderModule("https://gateway.example:4747/service/", false))
                .gatewayModule(new GatewayModule()).providerModule(new ProviderModule()).build();
        component.inject(fragment);
    }
}
