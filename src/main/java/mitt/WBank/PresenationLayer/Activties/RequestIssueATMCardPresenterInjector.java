/*
 * Stores a TransferBinder as the presenter of a RequestIssueATMCardActivity. A later call replaces
 * it, and null is stored as given.
 */
package mitt.WBank.PresenationLayer.Activties;

import mitt.WBank.ApplicationLayer.transfer.TransferBinder;

/**
 * Assigns the presenter to the activity.
 */
public final class RequestIssueATMCardPresenterInjector {

    public static void injectPresenter(final RequestIssueATMCardActivity activity,
                                       final TransferBinder presenter) {
        activity.presenter = presenter;
    }
}
