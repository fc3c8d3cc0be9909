/*
 * Stores an AgreementPresenter as the presenter of a FirstStartAppActivity. A later call replaces
 * it, and null is stored as given.
 */
package mitt.WBank.PresenationLayer.Activties;

import mitt.WBank.ApplicationLayer.agreement.AgreementPresenter;

/**
 * Assigns the presenter to the activity.
 */
public final class FirstStartAppPresenterInjector {

    public static void injectPresenter(final FirstStartAppActivity activity,
                                       final AgreementPresenter presenter) {
        activity.presenter = presenter;
    }
}
