/*
 * Injects a SettingsEmailFragment from a local or a remote dependency graph, chosen by request's
 * boolean. Each branch builds a new component from the fragment's getContext() value, stores it in
 * its field and injects the fragment. The local graph adds database and email modules. The remote
 * graph passes the fixed address and false to EmailServiceModule and adds EmailDataModule.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.SettingsEmailFragment;
import mitt.WBank.di.settingsemail.SettingsEmailComponent;
import mitt.WBank.di.settingsemail.SettingsEmailDaggerComponent;
import mitt.WBank.di.modules.factory.EmailDataModule;
import mitt.WBank.di.modules.local.application.EmailModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.modules.context.services.EmailServiceModule;

public class SettingsEmailController {
    /**
     * Set by the first getInstance call; every later call returns it.
     */
    static SettingsEmailController instance;

    mitt.WBank.di.settingsemail.SettingsEmailInjector localRequest;

    /**
     * Latest remote graph; replaced by every requestRemote call.
     */
    mitt.WBank.di.settingsemail.SettingsEmailInjectorFactory remoteRequest;

    public static SettingsEmailController getInstance() {
        if(instance==null) {
            instance=new SettingsEmailController();
        }
        return instance;
    }

    /**
     * Rebuilt on every call, replacing localRequest, so the graph never carries an older
     * fragment's getContext() value.
     */
    void requestLocal(SettingsEmailFragment fragment) {
        localRequest= SettingsEmailComponent.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getContext()))
                .databaseModule(new DatabaseModule())
                .emailModule(new EmailModule())
                .build();

        localRequest.inject(fragment);
    }

    /**
     * Follows the same rebuild-per-call rule as the local branch.
     */
    void requestRemote(SettingsEmailFragment fragment) {
        remoteRequest= SettingsEmailDaggerComponent.builder()
                .remoteContextModule(new mitt.WBank.di.modules.remote.RemoteContextModule(fragment.getContext()))
                .emailServiceModule(new EmailServiceModule("https://bank-gateway.example:4747/MobileChannel/",false))
                .emailDataModule(new EmailDataModule())
                .build();

        remoteRequest.inject(fragment);
    }

    /**
     * true routes to requestRemote and false to requestLocal.
     */
    public void request(SettingsEmailFragment fragment,boolean remote){
        if(remote){
            requestRemote(fragment);
        }else{
            requestLocal(fragment);
        }
    }


}
