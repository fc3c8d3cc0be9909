/*
 * Injects a MovementsOnAccountFragment from a local or a remote dependency graph, selected by the
 * boolean given to the public method, which is named inject here rather than request. Each branch
 * builds a new component from the fragment's getContext() value, stores it and injects the
 * fragment. The remote graph takes its address and false flag through CachedServiceModule instead
 * of LegacyServiceModule, alongside AccountMovementsModule.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.MovementsOnAccountFragment;
import mitt.WBank.di.graph.components.screens.movements.DaggerMovementsOnAccountLocal;
import mitt.WBank.di.graph.components.screens.movements.DaggerMovementsOnAccountRemote;
import mitt.WBank.di.modules.factory.AccountMovementsModule;
import mitt.WBank.di.modules.local.application.MovementsModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.CachedServiceModule;

public class MovementsOnAccountController {
    /**
     * Created by the first getInstance call and reused afterwards.
     */
    static MovementsOnAccountController instance;

    mitt.WBank.di.graph.components.screens.movements.MovementsOnAccountLocalInjector localRequest;

    /**
     * Latest remote graph, replaced whenever requestRemote runs.
     */
    mitt.WBank.di.graph.components.screens.movements.MovementsOnAccountRemoteComponent remoteRequest;

    public static MovementsOnAccountController getInstance() {
        if(instance==null) {
            instance=new MovementsOnAccountController();
        }
        return instance;
    }

    /**
     * Rebuilt on every call from the fragment's getContext() value, replacing any earlier
     * localRequest.
     */
    void requestLocal(MovementsOnAccountFragment fragment) {
        localRequest= DaggerMovementsOnAccountLocal.builder()
                .contextModule(new ContextModule(fragment.getContext()))
                .databaseModule(new mitt.WBank.di.infrastructure.DatabaseModule())
                .movementsModule(new MovementsModule())
                .build();

        localRequest.inject(fragment);
    }

    /**
     * Each call builds a fresh remote component; no earlier build is reused.
     */
    void requestRemote(MovementsOnAccountFragment fragment) {
        remoteRequest= DaggerMovementsOnAccountRemote.builder()
                .remoteContextModule(new mitt.WBank.di.modules.remote.RemoteContextModule(fragment.getContext()))
                .cachedServiceModule(new CachedServiceModule("https://bank-gateway.example:4747/MobileChannel/",false))
                .accountMovementsModule(new AccountMovementsModule())
                .build();

        remoteRequest.inject(fragment);
    }

    /**
     * Callers use this name; remote true routes to requestRemote and false to requestLocal.
     */
    public void inject(MovementsOnAccountFragment fragment,boolean remote){
        if(remote){
            requestRemote(fragment);
        }else{
            requestLocal(fragment);
        }
    }


}
