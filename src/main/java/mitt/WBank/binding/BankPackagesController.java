/*
 * Builds one of two dependency graphs for a BankPackagesActivity and injects the activity into it,
 * chosen per call by a boolean. Callers get the one shared instance from getInstance and call
 * request. request routes to requestLocal (context, database and loan modules) or to requestRemote
 * (remote context, a fixed service address with false, and the infra module). Each branch builds a
 * fresh component, stores it in its field, then injects the activity, so each field holds only the
 * latest graph of its kind.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Activties.BankPackagesActivity;
import mitt.WBank.di.bankpackages.BankPackagesInjectorImpl;
import mitt.WBank.di.bankpackages.DaggerBankPackagesComponent;
import mitt.WBank.di.factory.InfraModule;
import mitt.WBank.di.application.LoanModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

public class BankPackagesController {
    /**
     * Created on the first getInstance call and returned by every later one; it is never reset
     * here.
     */
    static BankPackagesController instance;

    /**
     * Last local graph; replaced on each requestLocal call.
     */
    mitt.WBank.di.bankpackages.BankPackagesInjector localRequest;

    mitt.WBank.di.bankpackages.BankPackagesComponent remoteRequest;

    public static BankPackagesController getInstance() {
        if(instance==null) {
            instance=new BankPackagesController();
        }
        return instance;
    }

    /**
     * The activity is passed directly as context. The builder comes from BankPackagesInjectorImpl
     * and the field is typed BankPackagesInjector, the interface it builds.
     */
    void requestLocal(BankPackagesActivity activity) {
        localRequest= BankPackagesInjectorImpl.builder()
                .contextModule(new ContextModule(activity))
                .databaseModule(new DatabaseModule())
                .loanModule(new LoanModule())
                .build();

        localRequest.inject(activity);
    }

    /**
     * Works like requestLocal but builds with the remote module set; the service module gets the
     * same fixed address and false used by the other controllers shown.
     */
    void requestRemote(BankPackagesActivity activity) {
        remoteRequest= DaggerBankPackagesComponent.builder()
                .remoteContextModule(new mitt.WBank.di.modules.remote.RemoteContextModule(activity))
                .legacyServiceModule(new LegacyServiceModule("https://bank-gateway.example:4747/MobileChannel/",false))
                .infraModule(new InfraModule())
                .build();

        remoteRequest.inject(activity);
    }

    /**
     * remote true takes the remote graph and false the local one; nothing is reused between calls.
     */
    public void request(BankPackagesActivity activity,boolean remote){
        if(remote){
            requestRemote(activity);
        }else{
            requestLocal(activity);
        }
    }


}
