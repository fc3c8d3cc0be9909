/*
 * Stores a LoginView as the presenter of an ActivateAccountActivity. A later call replaces the
 * value, and null is stored as given.
 */
package mitt.WBank.PresenationLayer.Activties;

import mitt.WBank.ApplicationLayer.startup.login.LoginView;

/**
 * Assigns the presenter to the activity.
 */
public final class ActivateAccountPresenterInjector {

    public static void injectPresenter(final ActivateAccountActivity activity,
                                       final LoginView presenter) {
        activity.presenter = presenter;
    }
}
