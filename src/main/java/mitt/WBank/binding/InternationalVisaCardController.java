/*
 * Injects an InternationalVisaCardFragment from a local or a remote dependency graph, picked by
 * the boolean given to request. Both branches pass the fragment's getContext() value to their
 * context module, build a new component, keep it in a field and inject the fragment. The local
 * graph adds database and payment modules. The remote one adds the service module with a fixed
 * address and InfrastructureModule.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.InternationalVisaCardFragment;
import mitt.WBank.di.graph.components.screens.visacard.DaggerInternationalVisaCardLocal;
import mitt.WBank.di.graph.components.screens.visacard.DaggerInternationalVisaCardRemote;
import mitt.WBank.di.factory.InfrastructureModule;
import mitt.WBank.di.application.PaymentModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

public class InternationalVisaCardController {
    /**
     * Set lazily by getInstance and kept after that.
     */
    static InternationalVisaCardController instance;

    mitt.WBank.di.graph.components.screens.visacard.InternationalVisaCardLocalComponent localRequest;

    mitt.WBank.di.graph.components.screens.visacard.InternationalVisaCardRemoteInjector remoteRequest;

    public static InternationalVisaCardController getInstance() {
        if(instance==null) {
            instance=new InternationalVisaCardController();
        }
        return instance;
    }

    /**
     * Builds anew on every call, replacing localRequest.
     */
    void requestLocal(InternationalVisaCardFragment fragment) {
        localRequest= DaggerInternationalVisaCardLocal.builder()
                .contextModule(new ContextModule(fragment.getContext()))
                .databaseModule(new mitt.WBank.di.infrastructure.DatabaseModule())
                .paymentModule(new PaymentModule())
                .build();

        localRequest.inject(fragment);
    }

    /**
     * Builds anew on every call, replacing remoteRequest.
     */
    void requestRemote(InternationalVisaCardFragment fragment) {
        remoteRequest= DaggerInternationalVisaCardRemote.builder()
                .remoteContextModule(new mitt.WBank.di.modules.remote.RemoteContextModule(fragment.getContext()))
                .legacyServiceModule(new LegacyServiceModule("https://bank-gateway.example:4747/MobileChannel/",false))
                .infrastructureModule(new InfrastructureModule())
                .build();

        remoteRequest.inject(fragment);
    }

    /**
     * true selects requestRemote and false selects requestLocal.
     */
    public void request(InternationalVisaCardFragment fragment,boolean remote){
        if(remote){
            requestRemote(fragment);
        }else{
            requestLocal(fragment);
        }
    }


}
