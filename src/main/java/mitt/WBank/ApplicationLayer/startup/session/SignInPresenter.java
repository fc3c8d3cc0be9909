/*
 * Runs the sign-in chain across five services. signIn stores the inputs and triggers validation;
 * success runs the PlayServicesChecker, whose available result registers the device through
 * VerifyPinPresenter when SecureStorage is empty, and otherwise calls signInWithDevice. That
 * method submits a stored token as a soft OTP, whose returned message becomes signin's third
 * argument. A successful sign-in fetches customer info, stores it in AppConfig.session and picks
 * home or not-activated. Sign-in and checker callbacks bind in the constructor, the other four in
 * attachView, so attachView must come before signIn.
 */
package mitt.WBank.ApplicationLayer.startup.session;

import android.content.Context;
import android.provider.Settings;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.e.info.CustomerInfoListener;
import mitt.WBank.ApplicationLayer.e.info.CustomerInfoPresenter;
import mitt.WBank.ApplicationLayer.e.signin.SigninListener;
import mitt.WBank.ApplicationLayer.e.signin.SigninPresenter;
import mitt.WBank.ApplicationLayer.e.softotp.SoftOtpListener;
import mitt.WBank.ApplicationLayer.e.softotp.SoftOtpPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.model.CustomerInfo;
import mitt.WBank.ApplicationLayer.model.Session;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinView;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesCallback;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.InfrastructureLayer.Managers.storage.SecureStorage;
import mitt.WBank.InfrastructureLayer.Managers.token.TokenStore;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.R;

public class SignInPresenter extends BasePresenter implements SignInEntry {


    SignInView view;
    SigninPresenter signInService;
    FormValidator userStore;
    CustomerInfoPresenter userInfoService;
    Context context;
    String username, password;
    VerifyPinPresenter deviceService;
    SoftOtpPresenter verifyService;
    PlayServicesChecker sessionStore;
    /**
     * Holds the device token passed to signIn; showInfo uses only whether it is null to choose the
     * next screen.
     */
    String deviceToken = null;

    public SignInPresenter(VerifyPinPresenter deviceService,
            SigninPresenter signInService, CustomerInfoPresenter userInfoService,
            SoftOtpPresenter verifyService, FormValidator userStore, Context context,
            PlayServicesChecker sessionStore) {

        this.signInService = signInService;
        this.userStore = userStore;
        this.userInfoService = userInfoService;
        this.context = context;
        this.deviceService = deviceService;
        this.verifyService = verifyService;
        this.sessionStore = sessionStore;

        bindSignIn();
        bindSession();

    }

    /**
     * A non-null, non-empty TokenStore token goes to soft OTP submission, whose showMessage
     * callback then calls signin with the returned message; otherwise signin runs at once with an
     * empty third argument. TokenStore is read up to three times.
     */
    private void signInWithDevice(){

        if (TokenStore.getToken(context) != null &&
            !TokenStore.getToken(context).isEmpty()){
            verifyService.submitSoftOtp(TokenStore.getToken(context));
        }else{
            signInService.signin(username, password, "");
        }

    }

    private void bindVerify(){

        verifyService.setView(new SoftOtpListener() {
            @Override
            public void onStatus(int status) {

                // Statuses 0 and 2 report the connection_failure or server_filure resource. Status
                // 3 re-registers the device with its Android ID and the stored app id, or an empty
                // one when nothing is stored; a successful registration returns through
                // bindRegister's showAccount into signInWithDevice again.
                switch (status){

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
                    case 3:

                        String deviceToken = Settings.Secure.getString(
                                context.getContentResolver(), Settings.Secure.ANDROID_ID);

                        deviceService.verify(deviceToken,
                                SecureStorage.loadSecureData(context) != null ?
                                        SecureStorage.loadSecureData(context).getAppId() : "");
                        break;
                }
            }

            @Override
            public void showMessage(String message) {
                // The message returned after soft OTP submission becomes the third argument of
                // signin, alongside the stored credentials.
                signInService.signin(username,password, message);
            }


            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            // Each onError handler wraps its single message in a freshly reset list, while
            // onMessages forwards the service's list unchanged.
            @Override
            public void onError(String errorMessage) {
                resetLists();
                addMessage(errorMessage);
                view.onMessages(messages);
            }
        });


    }

    private void bindSession() {

        sessionStore.setListener(new PlayServicesCallback() {
            @Override
            public void onAvailable() {

                // With no stored data the device is registered first with an empty app id;
                // showAccount in bindRegister then saves the Session and calls signInWithDevice,
                // so both branches end in signInWithDevice.
                if (SecureStorage.loadSecureData(context) == null){

                    String deviceToken =
                            Settings.Secure.getString(context.getContentResolver(),
                                    Settings.Secure.ANDROID_ID);

                    deviceService.verify(deviceToken, "");

                }else{
                    signInWithDevice();
                }

            }

            @Override
            public void onUnavailable() {
                // When the checker reports unavailable only progress is hidden and no sign-in is
                // attempted.
                view.hideProgress();
            }
        });

    }

    public void bindUserStore() {

        userStore.setListener(new FormValidationListener() {
            @Override
            public void onSuccess() {
                sessionStore.check();
            }

            @Override
            public void onFailure(List<String> errorList) {
                view.showError();
            }
        });

    }

    @Override
    public void signIn(String username, String password, String deviceToken) {

        this.username = username;
        this.deviceToken = deviceToken;
        this.password = password;

        // The fields are set first because the chain started by the validator's onSuccess reads
        // them.
        userStore.validateWithErrors();

    }

    @Override
    public void attachView(SignInView view) {

        this.view = view;
        // These four listeners call the view, so they are bound only once it is set.
        bindUserStore();
        bindUserInfo();
        bindRegister();
        bindVerify();

    }


    public void bindUserInfo(){

        userInfoService.setView(new CustomerInfoListener() {
            @Override
            public void onStatus(int status) {

                // Same mapping as the other services: 0 and 2 each report one string resource,
                // other statuses are ignored.
                switch (status){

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
            public void showInfo(CustomerInfo session) {

                // The customer info is kept in the static AppConfig.session before the screen is
                // chosen.
                AppConfig.session = session;

                // A null deviceToken from signIn leads home; any non-null value, even an empty
                // string, leads to the not-activated screen.
                if (deviceToken == null){
                    view.showHome();
                }else{
                    view.showNotActivated();
                }

            }

            @Override
            public void onError(String errorMessage) {
                resetLists();
                addMessage(errorMessage);
                view.onMessages(messages);
            }
        });

    }

    public void bindRegister(){

        deviceService.setView(new VerifyPinView() {
            @Override
            public void onStatus(int status) {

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
                // Saving first lets the status-3 handlers in bindVerify and bindSignIn find stored
                // data and its app id on a later attempt.
                SecureStorage.saveSecureData(session, context);
                signInWithDevice();
            }

            @Override
            public void onError(String errorMessage) {
                resetLists();
                addMessage(errorMessage);
                view.onMessages(messages);
            }
        });

    }


    public void bindSignIn(){

        signInService.setView(new SigninListener() {
            @Override
            public void showHomeScreen() {
                // A successful sign-in continues with a customer info fetch; the screen is chosen
                // in bindUserInfo's showInfo.
                userInfoService.fetchInfo();
            }

            @Override
            public void onStatus(int status) {

                switch (status){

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

                    // Status 3 re-registers the device only when stored data exists; without it
                    // the server_filure resource is reported instead.
                    case 3:

                        String deviceToken = Settings.Secure.getString(context.getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        if (SecureStorage.loadSecureData(context) != null){
                            deviceService.verify(deviceToken,
                                    SecureStorage.loadSecureData(context).getAppId());
                        }else{
                            resetLists();
                            addErrorCode(R.string.server_filure);
                            view.onErrorCodes(errorCodes);
                        }
                        break;
                }
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void showOtpScreen() {
                // When the sign-in service asks for an OTP, the activation screen is shown.
                view.showActivation();
            }

            @Override
            public void onError(String errorMessage) {
                resetLists();
                addMessage(errorMessage);
                view.onMessages(messages);
            }
        });

    }

}
