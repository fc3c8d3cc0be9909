/*
 * Injects a SettingsAccountFragment from a local or a remote dependency graph, picked by the
 * boolean passed to request. Local builds DaggerSettingsAccountComponent with database and account
 * settings modules. Remote builds DaggerSettingsAccountAltComponent with the service module (fixed
 * address and false) and SettingsReportModule. Each branch uses the fragment's getContext() value,
 * stores the new component and injects the fragment.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.SettingsAccountFragment;
import mitt.WBank.di.settingsaccount.DaggerSettingsAccountAltComponent;
import mitt.WBank.di.settingsaccount.DaggerSettingsAccountComponent;
import mitt.WBank.di.modules.factory.SettingsReportModule;
import mitt.WBank.di.modules.local.application.AccountSettingsModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

public class SettingsAccountController {
    /**
     * Created lazily by getInstance.
     */
    static SettingsAccountController instance;

    mitt.WBank.di.settingsaccount.SettingsAccountComponent localRequest;

    /**
     * Latest remote graph; replaced on each requestRemote call.
     */
    mitt.WBank.di.settingsaccount.SettingsAccountAltComponent remoteRequest;

    public static SettingsAccountController getInstance() {
        if(instance==null) {
            instance=new SettingsAccountController();
        }
        return instance;
    }

    /**
     * Each call builds a new component from the fragment's getContext() value and overwrites
     * localRequest.
     */
    void requestLocal(SettingsAccountFragment fragment) {
        localRequest= DaggerSettingsAccountComponent.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getContext()))
                .databaseModule(new mitt.WBank.di.infrastructure.DatabaseModule())
                .accountSettingsModule(new AccountSettingsModule())
                .build();

        localRequest.inject(fragment);
    }

    /**
     * Builds per call, so remoteRequest always reflects the last fragment passed in.
     */
    void requestRemote(SettingsAccountFragment fragment) {
        remoteRequest= DaggerSettingsAccountAltComponent.builder()
                .remoteContextModule(new mitt.WBank.di.modules.remote.RemoteContextModule(fragment.getContext()))
                .legacyServiceModule(new LegacyServiceModule("https://bank-gateway.example:4747/MobileChannel/",false))
                .settingsReportModule(new SettingsReportModule())
                .build();

        remoteRequest.inject(fragment);
    }

    /**
     * remote true takes requestRemote, otherwise requestLocal.
     */
    public void request(SettingsAccountFragment fragment,boolean remote){
        if(remote){
            requestRemote(fragment);
        }else{
            requestLocal(fragment);
        }
    }


}
