package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.PrivateMessageFragment;
import mitt.WBank.injection.privatemessagefragment.PrivateMessageFragmentComponent;
import mitt.WBank.injection.privatemessagefragment.PrivateMessageFragmentGsonComponent;
import mitt.WBank.di.modules.factory.MessageRepositoryModule;
import mitt.WBank.di.application.NotificationModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

/**
 * Unlike most controllers here, this one caches each component and reuses it for later fragments
 * of the same activity.
 */
public class PrivateMessageController {
    static PrivateMessageController instance;

    mitt.WBank.injection.privatemessagefragment.PrivateMessageFragmentInjector localRequest;
    private Object localRequestActivity;

    mitt.WBank.injection.privatemessagefragment.PrivateMessageFragmentMemberInjector remoteRequest;
    private Object remoteRequestActivity;

    public static PrivateMessageController getInstance() {
        if(instance==null) {
            instance=new PrivateMessageController();
        }
        return instance;
    }

    /**
     * Built while localRequest is null or the fragment's activity has changed, so its ContextModule
     * holds the current fragment's getContext() value. Later calls from the same activity reuse it.
     */
    void requestLocal(PrivateMessageFragment fragment) {
        if(localRequest==null || localRequestActivity!=fragment.getActivity()) {
            localRequestActivity = fragment.getActivity();
            localRequest = PrivateMessageFragmentComponent.builder()
                    .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getContext()))
                    .databaseModule(new mitt.WBank.di.infrastructure.DatabaseModule())
                    .notificationModule(new NotificationModule())
                    .build();
        }
        localRequest.inject(fragment);
    }

    /**
     * Same rule for the remote graph. RemoteContextModule holds the getContext() value of the
     * fragment that came with the current activity.
     */
    void requestRemote(PrivateMessageFragment fragment) {
        if(remoteRequest==null || remoteRequestActivity!=fragment.getActivity()) {
            remoteRequestActivity = fragment.getActivity();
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
