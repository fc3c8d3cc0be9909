package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.PrivateMessageFragment;
import mitt.WBank.injection.privatemessagefragment.PrivateMessageFragmentComponent;
import mitt.WBank.injection.privatemessagefragment.PrivateMessageFragmentGsonComponent;
import mitt.WBank.di.modules.factory.MessageRepositoryModule;
import mitt.WBank.di.application.NotificationModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

/**
 * Unlike most controllers here, this one caches each component after its first build and reuses it
 * for later fragments.
 */
public class PrivateMessageController {
    static PrivateMessageController instance;

    mitt.WBank.injection.privatemessagefragment.PrivateMessageFragmentInjector localRequest;

    mitt.WBank.injection.privatemessagefragment.PrivateMessageFragmentMemberInjector remoteRequest;

    public static PrivateMessageController getInstance() {
        if(instance==null) {
            instance=new PrivateMessageController();
        }
        return instance;
    }

    /**
     * Built only while localRequest is null. Later calls reuse it, so its ContextModule keeps the
     * p() value of the first fragment seen, not the current one.
     */
    void requestLocal(PrivateMessageFragment fragment) {
        if(localRequest==null) {
            localRequest = PrivateMessageFragmentComponent.builder()
                    .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getContext()))
                    .databaseModule(new mitt.WBank.di.infrastructure.DatabaseModule())
                    .notificationModule(new NotificationModule())
                    .build();
        }
        localRequest.inject(fragment);
    }

    /**
     * Same rule for the remote graph. RemoteContextModule holds the first fragment's p() value for
     * as long as this singleton lives.
     */
    void requestRemote(PrivateMessageFragment fragment) {
        if(remoteRequest==null) {
            remoteRequest = PrivateMessageFragmentGsonComponent.builder()
                    .remoteContextModule(new mitt.WBank.di.modules.remote.RemoteContextModule(fragment.getContext()))
                    .legacyServiceModule(new LegacyServiceModule("https://bank-gateway.example:4747/MobileChannel/", false))
                    .messageRepositoryModule(new MessageRepositoryModule())
                    .build();
        }

        remoteRequest.inject(fragment);
    }

    /**
     * Picks the cached or first-built graph by the remote flag.
     */
    public void request(PrivateMessageFragment fragment,boolean remote){
        if(remote){
            requestRemote(fragment);
        }else{
            requestLocal(fragment);
        }
    }


}
