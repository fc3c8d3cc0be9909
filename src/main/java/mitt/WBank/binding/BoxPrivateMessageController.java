/*
 * Injects a BoxPrivateMessageActivity from a local or a remote dependency graph, picked by the
 * boolean passed to request. Each branch keeps its built component together with the activity it
 * was built for. It reuses that component while the same activity object keeps calling. The local
 * and remote caches are separate, so switching modes does not discard the other graph.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Activties.BoxPrivateMessageActivity;
import mitt.WBank.injection.boxprivatemessage.BoxPrivateMessageComponent;
import mitt.WBank.injection.boxprivatemessage.BoxPrivateMessageGsonComponent;
import mitt.WBank.di.factory.CoreServicesModule;
import mitt.WBank.di.application.ReportModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

public class BoxPrivateMessageController {
    static BoxPrivateMessageController instance;

    mitt.WBank.injection.boxprivatemessage.BoxPrivateMessageInjector localRequest;

    /**
     * The activity the cached localRequest was built for; it is compared with !=, so only the very
     * same object counts as a match.
     */
    BoxPrivateMessageActivity localActivity;

    /**
     * Same role for remoteRequest; it is updated just before the new component is built.
     */
    BoxPrivateMessageActivity remoteActivity;

    mitt.WBank.injection.boxprivatemessage.BoxPrivateMessageMemberInjector remoteRequest;

    public static BoxPrivateMessageController getInstance() {
        if(instance==null) {
            instance=new BoxPrivateMessageController();
        }
        return instance;
    }

    /**
     * The activity itself is the context. The graph is rebuilt whenever a different activity
     * arrives, so each activity is injected from a graph holding itself.
     */
    void requestLocal(BoxPrivateMessageActivity activity) {
        // Example: calls with activity A, A, B, A build on the first, third and fourth calls,
        // because only the last activity is remembered.
        if(localRequest==null || localActivity!=activity) {
            localActivity = activity;
            localRequest = BoxPrivateMessageComponent.builder()
                    .contextModule(new mitt.WBank.di.infrastructure.ContextModule(activity))
                    .databaseModule(new mitt.WBank.di.infrastructure.DatabaseModule())
                    .reportModule(new ReportModule())
                    .build();
        }
        localRequest.inject(activity);
    }

    /**
     * Cached per activity like the local graph; the URL and flag are fixed.
     */
    void requestRemote(BoxPrivateMessageActivity activity) {
        if(remoteRequest==null || remoteActivity!=activity) {
            remoteActivity = activity;
            remoteRequest = BoxPrivateMessageGsonComponent.builder()
                    .remoteContextModule(new mitt.WBank.di.modules.remote.RemoteContextModule(activity))
                    .legacyServiceModule(new LegacyServiceModule("https://bank-gateway.example:4747/MobileChannel/", false))
                    .coreServicesModule(new CoreServicesModule())
                    .build();
        }

        // Runs on cached and fresh components alike, so every call injects.
        remoteRequest.inject(activity);
    }

    public void request(BoxPrivateMessageActivity activity,boolean remote){
        if(remote){
            requestRemote(activity);
        }else{
            requestLocal(activity);
        }
    }


}
