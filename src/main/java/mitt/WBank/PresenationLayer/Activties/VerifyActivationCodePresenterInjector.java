/*
 * Stores an ActivationPresenter as the presenter of a VerifyActivationCodeActivity. A later call
 * replaces it, and null is stored as given.
 */
package mitt.WBank.PresenationLayer.Activties;

import mitt.WBank.ApplicationLayer.startup.account.activation.ActivationPresenter;

/**
 * Assigns the presenter to the activity.
 */
public final class VerifyActivationCodePresenterInjector {

    public static void injectPresenter(final VerifyActivationCodeActivity activity,
                                       final ActivationPresenter presenter) {
        activity.presenter = presenter;
    }
}
