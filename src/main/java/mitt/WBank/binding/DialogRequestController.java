/*
 * Injects an AtmCardServiceSheetDialog from either a local or a remote dependency graph, as chosen
 * by request's boolean. The shared instance comes from getInstance. Each branch builds a new
 * component from the dialog's getContext() value, stores it and injects the dialog. Nothing is
 * reused across calls, so the stored fields reflect only the most recent build.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Dialogs.AtmCardServiceSheetDialog;
import mitt.WBank.di.dialogs.DialogComponent;
import mitt.WBank.di.dialogs.DialogInjector;
import mitt.WBank.di.factory.AuxiliaryServicesModule;
import mitt.WBank.di.application.AuthModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

public class DialogRequestController {
    static DialogRequestController instance;

    mitt.WBank.di.dialogs.DialogInjectorContract localRequest;

    /**
     * Last remote graph, replaced on every requestRemote call.
     */
    mitt.WBank.di.dialogs.DialogComponentContract remoteRequest;

    public static DialogRequestController getInstance() {
        if(instance==null) {
            instance=new DialogRequestController();
        }
        return instance;
    }

    /**
     * Builds a new component on every call from the dialog's getContext() value and overwrites
     * localRequest.
     */
    void requestLocal(AtmCardServiceSheetDialog fragment) {
        localRequest= DialogInjector.builder()
                .contextModule(new ContextModule(fragment.getContext()))
                .databaseModule(new mitt.WBank.di.infrastructure.DatabaseModule())
                .authModule(new AuthModule())
                .build();

        localRequest.inject(fragment);
    }

    /**
     * Remote counterpart: a remote context from the dialog, the service module with the fixed
     * address and false, and AuxiliaryServicesModule.
     */
    void requestRemote(AtmCardServiceSheetDialog fragment) {
        remoteRequest= DialogComponent.builder()
                .remoteContextModule(new mitt.WBank.di.modules.remote.RemoteContextModule(fragment.getContext()))
                .legacyServiceModule(new LegacyServiceModule("https://bank-gateway.example:4747/MobileChannel/",false))
                .auxiliaryServicesModule(new AuxiliaryServicesModule())
                .build();

        // Injection follows the build directly, so the dialog gets its objects from this graph
        // alone.
        remoteRequest.inject(fragment);
    }

    public void request(AtmCardServiceSheetDialog fragment,boolean remote){
        if(remote){
            requestRemote(fragment);
        }else{
            requestLocal(fragment);
        }
    }


}
