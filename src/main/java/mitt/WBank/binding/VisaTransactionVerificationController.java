/*
 * Injects a VerificationCodeOfVisaTransactionsFragment from a local or a remote dependency graph,
 * chosen by request's boolean. Both branches pass the fragment's getContext() value to their
 * context module, build a new component, keep it in a field and inject the fragment. Local adds
 * database and card modules. Remote adds the service module with the fixed address and false, plus
 * VerificationModule.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.VerificationCodeOfVisaTransactionsFragment;
import mitt.WBank.di.graph.components.screens.visa.transactions.DaggerVisaTransactionLocal;
import mitt.WBank.di.graph.components.screens.visa.transactions.DaggerVisaTransactionRemote;
import mitt.WBank.di.modules.factory.VerificationModule;
import mitt.WBank.di.application.CardModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

public class VisaTransactionVerificationController {
    /**
     * Created by the first getInstance call and returned by later ones.
     */
    static VisaTransactionVerificationController instance;

    mitt.WBank.di.graph.components.screens.visa.transactions.VisaTransactionLocalComponent localRequest;

    /**
     * Latest remote graph, replaced by each requestRemote call.
     */
    mitt.WBank.di.graph.components.screens.visa.transactions.VisaTransactionRemoteComponent remoteRequest;

    public static VisaTransactionVerificationController getInstance() {
        if(instance==null) {
            instance=new VisaTransactionVerificationController();
        }
        return instance;
    }

    /**
     * A new component is built per call from the fragment's getContext() value and replaces
     * localRequest.
     */
    void requestLocal(VerificationCodeOfVisaTransactionsFragment fragment) {
        localRequest = DaggerVisaTransactionLocal.builder()
                .contextModule(new ContextModule(fragment.getContext()))
                .databaseModule(new DatabaseModule())
                .cardModule(new CardModule())
                .build();
        localRequest.inject(fragment);
    }

    /**
     * Builds a fresh remote component per call; no earlier one is reused.
     */
    void requestRemote(VerificationCodeOfVisaTransactionsFragment fragment) {
        remoteRequest= DaggerVisaTransactionRemote.builder()
                .remoteContextModule(new mitt.WBank.di.modules.remote.RemoteContextModule(fragment.getContext()))
                .legacyServiceModule(new LegacyServiceModule("https://bank-gateway.example:4747/MobileChannel/",false))
                .verificationModule(new VerificationModule())
                .build();
        // Injection follows the build directly, so the fragment only sees the graph just made.
        remoteRequest.inject(fragment);
    }

    /**
     * remote true routes to requestRemote and false to requestLocal.
     */
    public void request(VerificationCodeOfVisaTransactionsFragment fragment, boolean remote){
        if(remote){
            requestRemote(fragment);
        }else{
            requestLocal(fragment);
        }
    }


}
