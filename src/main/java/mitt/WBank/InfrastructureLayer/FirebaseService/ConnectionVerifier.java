/*
 * Supplies the two tokens device registration needs: verify creates a random UUID push token the
 * first time any instance runs it, then hands the fixed app id and that token to the listener
 * synchronously. Only onSuccess is ever called from this class.
 */
package mitt.WBank.InfrastructureLayer.FirebaseService;

import java.util.UUID;

/**
 * Plain stand-in for the Firebase step of device registration. The app asked Firebase for the
 * app id (sent to OpenSession as SignToken) and the push token (sent as NotificationsToken).
 * Firebase cannot be had in this build, so verify() answers at once on the calling thread with a
 * fixed app id and a push token made once per process; no push message is ever delivered to it.
 */
public class ConnectionVerifier {

    /**
     * Fixed app id sent in place of the Firebase one.
     */
    static final String APP_ID = "mitt.WBank";

    /**
     * Static, so every verifier in the process hands out the same token.
     */
    static String pushToken;

    VerificationListener listener;

    /**
     * onSuccess gets the app id first and the push token second, the order
     * DeviceRegistrationRequest.create takes them as signToken and notificationsToken.
     */
    public interface VerificationListener {
        void onSuccess(String appId, String mUserId);

        void onFailure(String message);
    }

    public void setListener(VerificationListener listener) {
        this.listener = listener;
    }

    /**
     * setListener must come first, because the result goes straight to the listener.
     */
    public void verify() {
        // The token lives only in this static field, so it stays the same for the process and a
        // new process gets a new UUID.
        if (pushToken == null) {
            pushToken = UUID.randomUUID().toString();
        }
        listener.onSuccess(APP_ID, pushToken);
    }
}
