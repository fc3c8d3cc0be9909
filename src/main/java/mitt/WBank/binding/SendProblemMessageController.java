/*
 * Injects a SendProblemMessageFragment from a local or a remote dependency graph, chosen by
 * request's boolean. Both branches pass the fragment's getContext() value to their context module,
 * build a new component, store it and inject the fragment. The builder methods for the feature
 * modules carry a set prefix, while the context and database module methods do not.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.SendProblemMessageFragment;
import mitt.WBank.di.sendproblem.SendProblemMessageComponent;
import mitt.WBank.di.sendproblem.SendProblemMessageDaggerComponent;
import mitt.WBank.di.modules.remote.SendProblemRemoteModule;
import mitt.WBank.di.modules.app.application.SendProblemMessageModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.modules.context.services.ProblemServiceModule;

public class SendProblemMessageController {
    /**
     * Set by the first getInstance call and returned unchanged after that.
     */
    static SendProblemMessageController instance;

    /**
     * Latest local graph; each requestLocal call replaces it.
     */
    mitt.WBank.di.sendproblem.SendProblemMessageInjector localRequest;

    /**
     * Latest remote graph, typed as SendProblemMessageInjectorFactory.
     */
    mitt.WBank.di.sendproblem.SendProblemMessageInjectorFactory remoteRequest;

    public static SendProblemMessageController getInstance() {
        if(instance==null) {
            instance=new SendProblemMessageController();
        }
        return instance;
    }

    /**
     * A new component is built per call from the fragment's getContext() value, replacing
     * localRequest.
     */
    void requestLocal(SendProblemMessageFragment fragment) {
        localRequest= SendProblemMessageComponent.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getContext()))
                .databaseModule(new DatabaseModule())
                .setSendProblemMessageModule(new SendProblemMessageModule())
                .build();

        localRequest.inject(fragment);
    }

    /**
     * The remote set is ProblemServiceModule plus SendProblemRemoteModule, with the URL and flag shared
     * across controllers.
     */
    void requestRemote(SendProblemMessageFragment fragment) {
        remoteRequest= SendProblemMessageDaggerComponent.builder()
                .remoteContextModule(new mitt.WBank.di.modules.remote.RemoteContextModule(fragment.getContext()))
                .setProblemServiceModule(new ProblemServiceModule("https://bank-gateway.example:4747/MobileChannel/",false))
                .setSendProblemRemoteModule(new SendProblemRemoteModule())
                .build();

        // Called on the component built just above, so injection always uses the newest graph.
        remoteRequest.inject(fragment);
    }

    /**
     * true routes to the remote graph and false to the local one; the unused field is left as it
     * is.
     */
    public void request(SendProblemMessageFragment fragment,boolean remote){
        if(remote){
            requestRemote(fragment);
        }else{
            requestLocal(fragment);
        }
    }


}
