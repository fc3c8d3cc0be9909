/*
 * Stores a PaymentController in the presenter5 field of a ServicesCustActivity. A later call
 * replaces it, and null is stored as given.
 */
package mitt.WBank.PresenationLayer.Activties;

import mitt.WBank.ApplicationLayer.payment.PaymentController;

/**
 * Assigns the presenter to the activity.
 */
public final class ServicesCustPresenterInjector {

    public static void injectPresenter(final ServicesCustActivity activity,
                                       final PaymentController presenter) {
        activity.presenter5 = presenter;
    }
}
