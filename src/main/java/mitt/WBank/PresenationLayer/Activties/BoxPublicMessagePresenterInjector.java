package mitt.WBank.PresenationLayer.Activties;

import mitt.WBank.ApplicationLayer.controllers.recharge.processing.RechargeController;

/**
 * Assigns the presenter to the activity.
 */
public final class BoxPublicMessagePresenterInjector {

    /**
     * The presenter is assigned to rechargeController directly. A later call replaces it, and null is
     * stored as given.
     */
    public static void injectPresenter(final BoxPublicMessageActivity activity,
                                       final RechargeController presenter) {
        activity.rechargeController = presenter;
    }
}
