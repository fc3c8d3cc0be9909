/*
 * Handles a sign-in attempt entirely on the device. signIn stores the credentials and asks the
 * form validator to validate; success schedules the delayed retrier with 2, and when it fires a
 * flag in the default SharedPreferences decides between the activation and the home screen. The
 * first firing shows activation and sets the flag, so every later firing goes home. Both listeners
 * are bound in the constructor but call the view, so attachView must come before signIn.
 */
package mitt.WBank.ApplicationLayer.startup.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class SessionPresenter extends BasePresenter implements SignInEntry {


    SignInView view;
    DelayedRetrier accountService;
    FormValidator userStore;
    Context context;
    String username, password;

    public SessionPresenter(DelayedRetrier accountService,
            FormValidator userStore, Context context) {

        this.accountService = accountService;
        this.userStore = userStore;
        this.context = context;

        bindAccountCallbacks();
        bindUserStore();

    }

    public void bindUserStore() {

        userStore.setListener(new FormValidationListener() {
            @Override
            public void onSuccess() {
                accountService.scheduleRetry(2);
            }

            @Override
            public void onFailure(List<String> errorList) {
                // On failure the error list is dropped and the view only gets a generic showError
                // call.
                view.showError();
            }
        });

    }

    @Override
    public void signIn(String username, String password, String deviceToken) {
        this.username = username;
        this.password = password;
        // The credentials are only stored; the outcome arrives through the listener bound in
        // bindUserStore.
        userStore.validateWithErrors();
    }

    @Override
    public void attachView(SignInView view) {
        this.view = view;
    }


    public void bindAccountCallbacks() {

        accountService.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {

                // the first sign-in on this device leads to activation
                if (Boolean.FALSE.equals(isUserActive())) {
                    view.showActivation();
                    // The flag is set after the activation screen is requested, so only one firing
                    // per device takes this branch.
                    markUserActive();
                } else {
                    view.showHome();
                }

            }
        });

    }


    public Boolean isUserActive() {

        // Reads the key theUserIsActive, defaulting to false when it was never written; the result
        // is boxed on return, so Boolean.FALSE.equals in onRetry matches it.
        boolean isUserActive = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("theUserIsActive", false);

        if (!isUserActive) return false;
        else return true;

    }

    public void markUserActive() {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("theUserIsActive", true);
        // commit writes synchronously, so a later isUserActive call in the same process reads
        // true.
        editor.commit();

    }

}
