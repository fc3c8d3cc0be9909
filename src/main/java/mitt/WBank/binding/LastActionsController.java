/*
 * Injects a LastActionsCompleteFragment from a local or a remote dependency graph, chosen by the
 * boolean passed to request. Both branches pass the fragment's getContext() value to their context
 * module, build a component and keep it in a field. They then call injectMembers on it rather than
 * inject. The local builder is DaggerLastActionsCompleteLegacy with the transfer module. The
 * remote builder is DaggerLastActionsComplete with the service module and ExtensionModule.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.LastActionsCompleteFragment;
import mitt.WBank.di.lastactions.DaggerLastActionsComplete;
import mitt.WBank.di.lastactions.DaggerLastActionsCompleteLegacy;
import mitt.WBank.di.factory.ExtensionModule;
import mitt.WBank.di.application.TransferModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

public class LastActionsController {
    static LastActionsController instance;

    mitt.WBank.di.lastactions.LastActionsCompleteComponent localRequest;

    /**
     * Typed as a members injector; holds the latest remote build.
     */
    mitt.WBank.di.lastactions.LastActionsCompleteMembersInjector remoteRequest;

    public static LastActionsController getInstance() {
        if(instance==null) {
            instance=new LastActionsController();
        }
        return instance;
    }

    /**
     * Builds a new component on every call from the fragment's getContext() value and overwrites
     * localRequest, so only the latest graph is held.
     */
    void requestLocal(LastActionsCompleteFragment fragment) {
        localRequest= DaggerLastActionsCompleteLegacy.builder()
                .contextModule(new ContextModule(fragment.getContext()))
                .databaseModule(new mitt.WBank.di.infrastructure.DatabaseModule())
                .transferModule(new TransferModule())
                .build();

        localRequest.injectMembers(fragment);
    }

    /**
     * Built anew per call, so remoteRequest is replaced by the next remote request.
     */
    void requestRemote(LastActionsCompleteFragment fragment) {
        remoteRequest= DaggerLastActionsComplete.builder()
                .remoteContextModule(new mitt.WBank.di.modules.remote.RemoteContextModule(fragment.getContext()))
                .legacyServiceModule(new LegacyServiceModule("https://bank-gateway.example:4747/MobileChannel/",false))
                .extensionModule(new ExtensionModule())
                .build();

        remoteRequest.injectMembers(fragment);
    }

    /**
     * remote true builds the remote graph and false the local one.
     */
    public void request(LastActionsCompleteFragment fragment,boolean remote){
        if(remote){
            requestRemote(fragment);
        }else{
            requestLocal(fragment);
        }
    }


}
