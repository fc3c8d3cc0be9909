/*
 * Injects a TypeAccountsFragement from a local or a remote dependency graph, picked by the boolean
 * passed to request. Both branches take the fragment's getContext() value, build a new component,
 * store it and inject the fragment. The remote graph is wider than the local one. It passes the
 * same address and false to two service modules, AccountsServiceModule and PrimaryServiceModule,
 * and adds LayerBindings and AccountsDataModule.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.TypeAccountsFragement;
import mitt.WBank.di.accounts.DaggerAccountsComponent;
import mitt.WBank.di.accounts.TypeAccountsComponent;
import mitt.WBank.di.modules.factory.AccountsDataModule;
import mitt.WBank.di.factory.LayerBindings;
import mitt.WBank.di.modules.app.application.TypeAccountsModule;
import mitt.WBank.di.modules.app.application.CommonPresenterModule;
import mitt.WBank.di.modules.remote.services.AccountsServiceModule;
import mitt.WBank.injection.providers.PrimaryServiceModule;

public class TypeAccountsController {
    static TypeAccountsController instance;

    /**
     * Latest local graph; overwritten by every requestLocal call.
     */
    mitt.WBank.di.accounts.AccountsInjector localRequest;

    /**
     * Latest remote graph; overwritten by every requestRemote call.
     */
    mitt.WBank.di.accounts.AccountsComponent remoteRequest;

    public static TypeAccountsController getInstance() {
        if(instance==null) {
            instance=new TypeAccountsController();
        }
        return instance;
    }

    /**
     * The local set carries two application modules, TypeAccountsModule and CommonPresenterModule, both needed
     * by this component's builder.
     */
    void requestLocal(TypeAccountsFragement fragment) {
        localRequest= TypeAccountsComponent.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getContext()))
                .setDatabaseModule(new mitt.WBank.di.infrastructure.DatabaseModule())
                .setTypeAccountsModule(new TypeAccountsModule())
                .setCommonPresenterModule(new CommonPresenterModule())
                .build();

        localRequest.inject(fragment);
    }

    void requestRemote(TypeAccountsFragement fragment) {
        // Both service modules receive identical arguments, so a change to the address has to be
        // made in both places.
        remoteRequest= DaggerAccountsComponent.builder()
                .remoteContextModule(new mitt.WBank.di.modules.remote.RemoteContextModule(fragment.getContext()))
                .accountsServiceModule(new AccountsServiceModule("https://bank-gateway.example:4747/MobileChannel/",false))
                .primaryServiceModule(new PrimaryServiceModule("https://bank-gateway.example:4747/MobileChannel/",false))
                .layerBindings(new LayerBindings())
                .accountsDataModule(new AccountsDataModule())
                .build();

        remoteRequest.inject(fragment);
    }

    /**
     * true routes to the remote graph and false to the local one.
     */
    public void request(TypeAccountsFragement fragment,boolean remote){
        if(remote){
            requestRemote(fragment);
        }else{
            requestLocal(fragment);
        }
    }


}
