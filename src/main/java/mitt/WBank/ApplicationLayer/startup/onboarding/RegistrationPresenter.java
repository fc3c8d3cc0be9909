/*
 * Registers the device at startup. Once the PlayServicesChecker reports availability, the Android
 * ID and any stored app id go to a VerifyPinPresenter, and the returned Session is saved in
 * SecureStorage before the welcome screen is shown; unavailability goes straight to the next
 * screen. Nothing is bound in the constructor: attachView binds the checker listener, and start
 * binds the verify callbacks and then runs the check, so attachView must come before start.
 */
package mitt.WBank.ApplicationLayer.startup.onboarding;

import android.content.Context;
import android.provider.Settings;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.Session;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinView;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesCallback;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.InfrastructureLayer.Managers.storage.SecureStorage;
import mitt.WBank.R;

public class RegistrationPresenter extends BasePresenter implements Onboarding {

    VerifyPinPresenter registerService;
    PlayServicesChecker sessionStore;
    Context context;
    OnboardingView view;


    public RegistrationPresenter( Context context, VerifyPinPresenter registerService,
            PlayServicesChecker sessionStore) {

        this.registerService = registerService;
        this.sessionStore = sessionStore;
        this.context = context;

    }

    private void bindRegisterCallbacks() {

        registerService.setView(new VerifyPinView() {
            @Override
            public void onStatus(int status) {

                // Only statuses 0 and 2 are handled, each replacing the error-code list with one
                // string resource; any other status is ignored.
                switch (status) {

                    case 0:
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                        break;
                    case 2:
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);
                        break;
                }
            }


            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }


            @Override
            public void showAccount(Session session) {

                // The Session is stored before the view changes, so a later startup can read its
                // app id in onAvailable below.
                SecureStorage.saveSecureData(session, context);
                view.showWelcome();

            }


            @Override
            public void onError(String errorMessage) {
                resetLists();
                addMessage(errorMessage);
                view.onMessages(messages);
            }

        });

    }

    private void bindSessionCallbacks() {

        sessionStore.setListener(new PlayServicesCallback() {
            @Override
            public void onAvailable() {

                // The Android ID from Settings.Secure serves as the device token.
                String deviceToken = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                // With no stored data the app id sent is the string "0"; otherwise the stored
                // Session's app id is used, and storage is read twice in that case.
                registerService.verify(deviceToken,
                        SecureStorage.loadSecureData(context) != null ?
                                SecureStorage.loadSecureData(context).getAppId() :
                                "0");

            }

            @Override
            public void onUnavailable() {
                view.navigateNext();
            }
        });

    }

    @Override
    public void start() {

        // The verify callbacks are bound before check, so a verify result triggered by the check
        // already has a receiver.
        bindRegisterCallbacks();
        sessionStore.check();

    }

    @Override
    public void attachView(OnboardingView listener) {

        this.view = listener;
        bindSessionCallbacks();

    }
}
