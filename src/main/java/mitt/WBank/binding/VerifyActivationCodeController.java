/*
 * Injects a VerifyActivationCodeActivity from a local or a remote dependency graph, selected by
 * the boolean given to request. The activity itself serves as context in both branches. Local adds
 * database and account modules; remote passes the fixed address and false to
 * ActivationServiceModule and adds ActivationModule. Each call builds a new component, stores it
 * and injects the activity.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Activties.VerifyActivationCodeActivity;
import mitt.WBank.di.verifycode.DaggerVerifyCodeAltComponent;
import mitt.WBank.di.verifycode.DaggerVerifyCodeComponent;
import mitt.WBank.di.modules.factory.ActivationModule;
import mitt.WBank.di.application.AccountModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.modules.remote.services.ActivationServiceModule;

public class VerifyActivationCodeController {
    /**
     * Created lazily by getInstance and reused afterwards.
     */
    static VerifyActivationCodeController instance;

    mitt.WBank.di.verifycode.VerifyCodeComponent localRequest;

    mitt.WBank.di.verifycode.VerifyCodeAltComponent remoteRequest;

    public static VerifyActivationCodeController getInstance() {
        if(instance==null) {
            instance=new VerifyActivationCodeController();
        }
        return instance;
    }

    /**
     * Rebuilt on every call, replacing localRequest.
     */
    void requestLocal(VerifyActivationCodeActivity activity) {
        localRequest= DaggerVerifyCodeComponent.builder()
                .contextModule(new ContextModule(activity))
                .databaseModule(new mitt.WBank.di.infrastructure.DatabaseModule())
                .accountModule(new AccountModule())
                .build();

        localRequest.inject(activity);
    }

    /**
     * Rebuilt on every call, replacing remoteRequest.
     */
    void requestRemote(VerifyActivationCodeActivity activity) {
        remoteRequest= DaggerVerifyCodeAltComponent.builder()
                .remoteContextModule(new mitt.WBank.di.modules.remote.RemoteContextModule(activity))
                .activationServiceModule(new ActivationServiceModule("https://bank-gateway.example:4747/MobileChannel/",false))
                .activationModule(new ActivationModule())
                .build();

        remoteRequest.inject(activity);
    }

    /**
     * true goes remote and false goes local.
     */
    public void request(VerifyActivationCodeActivity activity,boolean remote){
        if(remote){
            requestRemote(activity);
        }else{
            requestLocal(activity);
        }
    }


}
