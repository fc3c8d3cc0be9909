/*
 * Presents the public-message inbox by linking a message loader, a device verifier and an
 * availability check. setView stores the view and installs the verifier callbacks. setCategory
 * stores the category and starts the availability check, and a successful check loads messages for
 * the stored app id and category. Load results come back through the message listener and go
 * straight to the view, while status 3 starts device verification, whose success saves the new
 * session and loads again. Every callback writes to view, so setView is expected before
 * setCategory.
 */
package mitt.WBank.ApplicationLayer.messages;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.inbox.publicmessages.PublicMessagesListener;
import mitt.WBank.ApplicationLayer.inbox.publicmessages.PublicMessagesPresenter;
import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.ApplicationLayer.model.Session;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinView;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesCallback;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.InfrastructureLayer.Managers.storage.SecureStorage;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;
import mitt.WBank.R;

public class InboxPresenter extends BasePresenter implements MessagesPresenterContract {

    /**
     * Set only by setView and read by every callback below; it stays null until then.
     */
    MessagesView view;

    PublicMessagesPresenter messageService;
    SettingsManager preferences;
    Context context;
    VerifyPinPresenter loginService;
    PlayServicesChecker syncManager;


    /**
     * Category last given to setCategory; a load started by the availability check or by a
     * successful verification sends this value.
     */
    private int category;


    int pageIndex = 0;

    public InboxPresenter(PublicMessagesPresenter messageService, VerifyPinPresenter loginService, SettingsManager preferences,Context context, PlayServicesChecker syncManager) {

        this.messageService = messageService;
        this.preferences = preferences;
        this.context = context;
        this.loginService = loginService;
        this.syncManager = syncManager;


        subscribeMessages();
        subscribeRefresh();
    }

    /**
     * Called once, from the constructor, to register the listener that turns messageService load
     * outcomes into view calls.
     */
    private void subscribeMessages() {

        messageService.setListener(new PublicMessagesListener() {
            @Override
            public void onStatus(int status) {

                // 2 server error
                // 0 connection error

                if(status == 2){
                    // Status 2 and status 0 each reset the inherited lists, record one string
                    // resource code and show an empty list with fixed text; statuses other than 0,
                    // 2 and 3 are ignored.
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.showError(new ArrayList<Notification>(), "خطا في الاتصال بالخادم");
                }else if(status == 0){
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.showError(new ArrayList<Notification>(), "خطا في الاتصال بالانترنت");
                }else if(status == 3) {


                    // Status 3 is answered by verifying this device: its Android ID and the stored
                    // app id, or "0" when nothing is stored, go to loginService, whose result
                    // comes back to the callbacks set in loadMessages.
                    String android_id = Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID);

                    if(SecureStorage.loadSecureData(context) !=null)
                        loginService.verify( android_id,SecureStorage.loadSecureData(context).getAppId());
                    else
                        loginService.verify( android_id,"0");
                }




            }

            // The incoming list is not shown; the view gets a fixed message instead.
            @Override
            public void onMessages(List<String> list) {
                view.showError(new ArrayList<Notification>(), "يبدو ان الخادم متوقف يرجي اعادة المحاولة");

            }

            @Override
            public void onError(String error) {
                view.showError(new ArrayList<Notification>(),error );
            }

            @Override
            public void onPublicMessages(List<Notification> messages) {
                view.showMessages(messages);
            }

            // An empty result is shown as a warning rather than an error, again with an empty list
            // and fixed text.
            @Override
            public void onNoPublicMessages(List<String> messages) {
                view.showWarning(new ArrayList<Notification>(), "لا توجد رسائل للعرض");
            }
        });
    }


    /**
     * Registers the availability callbacks that answer syncManager.check, which runs from
     * setCategory.
     */
    private void subscribeRefresh() {

        syncManager.setListener(new PlayServicesCallback() {
            @Override
            public void onAvailable() {

                pageIndex = 0;

                // Reads the stored session and falls back to app id "0" when none is stored, as
                // the status 3 branch does.
                String appId = SecureStorage.loadSecureData(context) != null?
                        SecureStorage.loadSecureData(context).getAppId() : "0";

                messageService.loadPublicMessages(appId ,
                        category);
            }

            @Override
            public void onUnavailable() {
                // When the check fails, no load is tried and the view shows its empty state.
                view.showEmpty();
            }
        });

    }

    /**
     * Called from setView; replaces loginService's view so that results of the verification
     * started by status 3 come back here.
     */
    public void loadMessages() {


        loginService.setView(new VerifyPinView() {
            @Override
            public void onStatus(int status) {


                // 2 server error
                // 0 connection error

                if(status == 2){
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.showError(new ArrayList<Notification>(), "خطا في الاتصال بالخادم");
                }else if(status == 0){
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.showError(new ArrayList<Notification>(), "خطا في الاتصال بالانترنت");
                }else if(status == 3) {
                    // Status 3 from the verifier is shown as a server failure, unlike in the
                    // message listener, so a failed verification does not start another one.
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.showError(new ArrayList<Notification>(), "خطا في الاتصال بالخادم");
                }

            }

            @Override
            public void onMessages(List<String> errorCodes) {
                view.showError(new ArrayList<Notification>(), "يبدو ان الخادم متوقف يرجي اعادة المحاولة");
            }

            @Override
            public void showAccount(Session session) {

                // The new device session is kept, as the reload below and later calls read it.
                SecureStorage.saveSecureData(session, context);
                pageIndex = 0;
                // Loads again with the app id of the session just saved and the stored category.
                messageService.loadPublicMessages(SecureStorage.loadSecureData(context).getAppId(),
                        category);

            }

            @Override
            public void onError(String error) {
                view.showError(new ArrayList<Notification>(),error);
            }
        });

    }

    @Override
    public void setCategory(int category) {

        this.category = category;

        // Each call starts a new check, and a load follows only if onAvailable fires.
        syncManager.check();
    }

    @Override
    public void setView(MessagesView view) {

        this.view = view;

        // Installing the verification callbacks here puts them in place before a load started by a
        // later setCategory can report status 3.
        loadMessages();


    }
}
