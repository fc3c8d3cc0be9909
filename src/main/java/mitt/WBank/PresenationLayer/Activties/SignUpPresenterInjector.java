/*
 * Stores a SignInEntry in the presenter6 field of a SignUpActivity. A later call replaces it, and
 * null is stored as given.
 */
package mitt.WBank.PresenationLayer.Activties;

import mitt.WBank.ApplicationLayer.startup.session.SignInEntry;

/**
 * Assigns the presenter to the activity.
 */
public final class SignUpPresenterInjector {

    public static void injectPresenter(final SignUpActivity activity,
                                       final SignInEntry presenter) {
        activity.presenter6 = presenter;
    }
}
