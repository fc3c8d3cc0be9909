/*
 * Stores an ActivationContract in the presenter2 field of a BankPackagesActivity. A later call
 * overwrites it, and a null argument is stored unchanged.
 */
package mitt.WBank.PresenationLayer.Activties;

import mitt.WBank.ApplicationLayer.activation4.ActivationContract;

/**
 * Assigns the presenter to the activity.
 */
public final class BankPackagesPresenterInjector {

    public static void injectPresenter(final mitt.WBank.PresenationLayer.Activties.BankPackagesActivity activity,
                                       final ActivationContract presenter) {
        activity.presenter2 = presenter;
    }
}
