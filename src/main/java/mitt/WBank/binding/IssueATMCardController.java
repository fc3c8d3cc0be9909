/*
 * Injects a RequestIssueATMCardActivity from one of two dependency graphs, picked by request's
 * boolean. The local branch passes the activity itself as context, with database and session
 * modules. The remote branch uses a remote context, the service module with a fixed address and
 * false, and StorageModule. Each call builds a new component, stores it and injects the activity.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Activties.RequestIssueATMCardActivity;
import mitt.WBank.di.activities.ActivityComponent;
import mitt.WBank.di.activities.ActivityInjector;
import mitt.WBank.di.factory.StorageModule;
import mitt.WBank.di.application.SessionModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

public class IssueATMCardController {
    /**
     * Created on the first getInstance call; later calls return the same object.
     */
    static IssueATMCardController instance;

    /**
     * Latest local graph; overwritten by every requestLocal call.
     */
    mitt.WBank.di.activities.ActivityInjectorContract localRequest;

    /**
     * Latest remote graph; overwritten by every requestRemote call.
     */
    mitt.WBank.di.activities.ActivityComponentContract remoteRequest;

    public static IssueATMCardController getInstance() {
        if(instance==null) {
            instance=new IssueATMCardController();
        }
        return instance;
    }

    void requestLocal(RequestIssueATMCardActivity activity) {
        localRequest= ActivityInjector.builder()
                .contextModule(new ContextModule(activity))
                .databaseModule(new mitt.WBank.di.infrastructure.DatabaseModule())
                .sessionModule(new SessionModule())
                .build();

        localRequest.inject(activity);
    }

    void requestRemote(RequestIssueATMCardActivity activity) {
        remoteRequest= ActivityComponent.builder()
                .remoteContextModule(new mitt.WBank.di.modules.remote.RemoteContextModule(activity))
                .legacyServiceModule(new LegacyServiceModule("https://bank-gateway.example:4747/MobileChannel/",false))
                .storageModule(new StorageModule())
                .build();

        remoteRequest.inject(activity);
    }

    /**
     * true goes remote and false local; the other field keeps whatever it held.
     */
    public void request(RequestIssueATMCardActivity activity,boolean remote){
        if(remote){
            requestRemote(activity);
        }else{
            requestLocal(activity);
        }
    }


}
