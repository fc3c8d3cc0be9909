/*
 * Injects a TransferFromInternationalVisaCardFragment, building a new component on every call to
 * inject. Both graphs take their context from the fragment's getActivity(). The local graph adds
 * database and API modules. The remote graph adds a legacy service module for a fixed gateway and
 * a domain module. Each field holds only the latest graph of its kind.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.TransferFromInternationalVisaCardFragment;
import mitt.WBank.transfer.cardfragment.di.DaggerTransferCardComponent;
import mitt.WBank.transfer.cardfragment.di.DaggerTransferCardSecondaryComponent;
import mitt.WBank.transfer.cardfragment.di.TransferCardInjector;
import mitt.WBank.transfer.cardfragment.di.TransferCardSecondaryInjector;
import mitt.WBank.di.factory.DomainModule;
import mitt.WBank.di.module.local.application.ApiModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

public class VisaCardTransferInjector {
    static VisaCardTransferInjector instance;
    /**
     * Latest remote graph.
     */
    TransferCardInjector component;
    /**
     * Latest local graph.
     */
    TransferCardSecondaryInjector urlComponent;

    public static VisaCardTransferInjector getInstance() {
        if (instance == null)
            instance = new VisaCardTransferInjector();
        return instance;
    }

    void injectLocal(TransferFromInternationalVisaCardFragment fragment) {
        // Rebuilt on every call, with the context taken from the fragment's getActivity().
        // Injection goes through injectMembers.
        urlComponent = DaggerTransferCardSecondaryComponent.builder().contextModule(new ContextModule(fragment.getActivity()))
                .databaseModule(new DatabaseModule()).apiModule(new ApiModule()).build();
        urlComponent.injectMembers(fragment);
    }

    /**
     * True takes the remote path and false the local path.
     */
    public void inject(TransferFromInternationalVisaCardFragment fragment, boolean injectWithUrl) {
        if (injectWithUrl)
            injectRemote(fragment);
        else
            injectLocal(fragment);
    }

    void injectRemote(TransferFromInternationalVisaCardFragment fragment) {
        // The context again comes from getActivity(), which is null while the fragment is
        // detached.
        component = DaggerTransferCardComponent.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getActivity()))
                .legacyServiceModule(new LegacyServiceModule("https://gateway.example:4747/service/", false))
                .domainModule(new DomainModule()).build();
        component.injectMembers(fragment);
    }
}
