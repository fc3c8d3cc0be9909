/*
 * Injects two fragment types, ReqsuestInternationalVisaCradFragment and
 * RequsetPinOfInternationalVisaCardFragment, each from either a local or a remote dependency
 * graph. request serves the first and requestPin the second; both route on a boolean. All four
 * builders produce the same two component types, so both fragments share localRequest and
 * remoteRequest, and whichever method ran last owns each field. Every call builds afresh, so
 * nothing carries over between fragments.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.ReqsuestInternationalVisaCradFragment;
import mitt.WBank.PresenationLayer.Fragment.RequsetPinOfInternationalVisaCardFragment;
import mitt.WBank.di.graph.components.screens.visa.cardrequest.DaggerVisaPinLocal;
import mitt.WBank.di.graph.components.screens.visa.cardrequest.DaggerVisaPinRemote;
import mitt.WBank.di.factory.NetworkModule;
import mitt.WBank.di.application.StatementModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

public class InternationalVisaPinController {
    static InternationalVisaPinController instance;

    /**
     * Holds the latest local graph from either requestLocal or requestPinLocal; the same component
     * type injects both fragment classes.
     */
    mitt.WBank.di.graph.components.screens.visa.cardrequest.VisaPinLocalInjector localRequest;

    /**
     * Likewise holds the latest remote graph from requestRemote or requestPinRemote.
     */
    mitt.WBank.di.graph.components.screens.visa.cardrequest.VisaPinRemoteComponent remoteRequest;

    public static InternationalVisaPinController getInstance() {
        if(instance==null) {
            instance=new InternationalVisaPinController();
        }
        return instance;
    }

    void requestLocal(ReqsuestInternationalVisaCradFragment fragment) {
        localRequest= DaggerVisaPinLocal.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getContext()))
                .databaseModule(new mitt.WBank.di.infrastructure.DatabaseModule())
                .statementModule(new StatementModule())
                .build();

        localRequest.inject(fragment);
    }

    /**
     * Same module set as requestLocal; only the fragment type differs, so the component must offer
     * an inject method for this type too.
     */
    void requestPinLocal(RequsetPinOfInternationalVisaCardFragment fragment) {
        localRequest= DaggerVisaPinLocal.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getContext()))
                .databaseModule(new DatabaseModule())
                .statementModule(new StatementModule())
                .build();

        localRequest.inject(fragment);
    }

    void requestRemote(ReqsuestInternationalVisaCradFragment fragment) {
        remoteRequest= DaggerVisaPinRemote.builder()
                .remoteContextModule(new mitt.WBank.di.modules.remote.RemoteContextModule(fragment.getContext()))
                .legacyServiceModule(new LegacyServiceModule("https://bank-gateway.example:4747/MobileChannel/",false))
                .networkModule(new NetworkModule())
                .build();

        remoteRequest.inject(fragment);
    }
    /**
     * Same build as requestRemote, for the PIN fragment.
     */
    void requestPinRemote(RequsetPinOfInternationalVisaCardFragment fragment) {
        remoteRequest= DaggerVisaPinRemote.builder()
                .remoteContextModule(new mitt.WBank.di.modules.remote.RemoteContextModule(fragment.getContext()))
                .legacyServiceModule(new LegacyServiceModule("https://bank-gateway.example:4747/MobileChannel/",false))
                .networkModule(new NetworkModule())
                .build();

        remoteRequest.inject(fragment);
    }

    public void request(ReqsuestInternationalVisaCradFragment fragment,boolean remote){
        if(remote){
            requestRemote(fragment);
        }else{
            requestLocal(fragment);
        }
    }

    /**
     * Same routing as request, for the PIN fragment.
     */
    public void requestPin(RequsetPinOfInternationalVisaCardFragment fragment,boolean remote){
        if(remote){
            requestPinRemote(fragment);
        }else{
            requestPinLocal(fragment);
        }
    }


}
