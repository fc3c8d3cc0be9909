/*
 * setData starts the Play Services check only for an unread message. onAvailable sends the update
 * with the stored app id, and onMessageSent then sets the state to read and lowers the counter. A
 * status 3 sends the device's ANDROID_ID to verifyPinPresenter, and showAccount saves the new
 * session before sending again, so the second update carries the fresh app id. Every failure
 * reaches the screen as a single string through callback.onError, and all callbacks read the
 * message field that setData stores.
 */
package mitt.WBank.ApplicationLayer.controllers.recharge.processing;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.inbox.message.MessageActionListener;
import mitt.WBank.ApplicationLayer.inbox.message.MessageUpdatePresenter;
import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.ApplicationLayer.model.Session;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinView;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesCallback;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.startup.messages.recharge.RechargeListener;
import mitt.WBank.InfrastructureLayer.Managers.storage.SecureStorage;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

/**
 * Marks an unread public message read on the server and lowers the public-message counter. The
 * update waits for the Play Services check; a status 3 re-registers the device and sends the
 * update again once the new session is stored.
 */
public class RechargeManager extends BasePresenter implements RechargeController {

    /**
     * Receives every outcome; setCallback assigns it and also binds the pin verification view.
     */
    RechargeListener callback;
    /**
     * The message on screen; setData stores it, and sendUpdate and onMessageSent read it.
     */
    Notification message;
    VerifyPinPresenter verifyPinPresenter;
    MessageUpdatePresenter messageUpdatePresenter;
    SettingsManager settingsManager;
    /**
     * Used for secure storage and for the content resolver that yields ANDROID_ID.
     */
    Context context;
    PlayServicesChecker playServicesChecker;

    public RechargeManager(VerifyPinPresenter verifyPinPresenter, MessageUpdatePresenter messageUpdatePresenter,
                           SettingsManager settingsManager, Context context, PlayServicesChecker playServicesChecker) {
        this.verifyPinPresenter = verifyPinPresenter;
        this.messageUpdatePresenter = messageUpdatePresenter;
        this.settingsManager = settingsManager;
        this.context = context;
        this.playServicesChecker = playServicesChecker;
        // Both bindings use callback, which only setCallback assigns.
        bindUpdate();
        bindPlayServices();
    }

    /**
     * The stored app id, or "0" when no device session is stored yet.
     */
    private String loadAppId() {
        // Storage is read twice, once for the null test and once for the app id; with no saved
        // session the update carries "0".
        return SecureStorage.loadSecureData(context) != null ?
                SecureStorage.loadSecureData(context).getAppId() : "0";
    }

    private void sendUpdate() {
        // Called from onAvailable and again from showAccount after the device registers again.
        messageUpdatePresenter.updateMessage(message.getId(), message.getType(), loadAppId());
    }

    private void bindUpdate() {
        messageUpdatePresenter.setListener(new MessageActionListener() {
            @Override
            public void onMessageSent() {
                // State 0 means read here, matching setData, which sends only for state 1.
                message.setState(0);
                // The counter is lowered only in this server-confirmed path, so a failed update
                // leaves it unchanged.
                settingsManager.decrementPublicMessageCount();
            }

            @Override
            public void onStatus(int status) {
                // 0 connection error, 2 server error, 3 the device session was refused
                switch (status) {
                    // Unlisted statuses, 1 included, leave the switch with no report; success
                    // comes through onMessageSent.
                    case 0:
                        callback.onError("خطا بالاتصال بالانترنت");
                        break;
                    case 2:
                        callback.onError("خطا في الاتصال بالخادم");
                        break;
                    case 3:
                        // The answer lands in showAccount, set by setCallback, which stores the
                        // session and sends the update again.
                        String androidId = Settings.Secure.getString(context.getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        // Sends the device's ANDROID_ID together with the current app id, or "0"
                        // when none is stored.
                        verifyPinPresenter.verify(androidId, loadAppId());
                        break;
                }
            }

            @Override
            public void onMessages(List<String> messages) {
                // Several server messages are joined into one error string; for example, ["a",
                // "b"] becomes "a\nb".
                callback.onError(TextUtils.join("\n", messages));
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    private void bindPlayServices() {
        playServicesChecker.setListener(new PlayServicesCallback() {
            @Override
            public void onAvailable() {
                // The update leaves only after Play Services reports as available.
                sendUpdate();
            }

            @Override
            public void onUnavailable() {
                // The screen answers onSuccess with the Google Play Services download dialog.
                callback.onSuccess();
            }
        });
    }

    private void bindVerify() {
        // Called from setCallback rather than the constructor, so the view it installs can use the
        // callback.
        verifyPinPresenter.setView(new VerifyPinView() {
            @Override
            public void showAccount(Session session) {
                // The session must be saved before sendUpdate, because loadAppId reads the app id
                // from storage.
                SecureStorage.saveSecureData(session, context);
                sendUpdate();
            }

            @Override
            public void onStatus(int status) {
                // Status 3 has no branch here, so a refusal during re-registration does not start
                // another verify.
                if (status == 0) {
                    callback.onError("خطا بالاتصال بالانترنت");
                } else if (status == 2) {
                    callback.onError("خطا في الاتصال بالخادم");
                }
            }

            @Override
            public void onMessages(List<String> messages) {
                callback.onError(TextUtils.join("\n", messages));
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public void setCallback(RechargeListener callback) {
        this.callback = callback;
        bindVerify();
    }

    @Override
    public void setData(Notification message) {
        this.message = message;
        // A message already read needs no server call.
        if (message.getState() == 1) {
            // The result arrives through the Play Services listener bound in the constructor.
            playServicesChecker.check();
        }
    }
}
