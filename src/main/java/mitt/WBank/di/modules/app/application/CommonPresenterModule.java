/*
 * Maps three interfaces to concrete classes, each built over the DelayedRetrier passed in. The
 * branch list maps to OfflineBranchListPresenter, the card list to CardListLoader, and the
 * connection to ConfirmationPresenter.
 */
package mitt.WBank.di.modules.app.application;

import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.branches.OfflineBranchListPresenter;
import mitt.WBank.ApplicationLayer.cardlist.CardListController;
import mitt.WBank.ApplicationLayer.cardlist.CardListLoader;
import mitt.WBank.ApplicationLayer.connection.ConfirmationPresenter;
import mitt.WBank.ApplicationLayer.connection.ConnectionBinder;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Bindings shared by the account screens of the local graph: branches, cards and the card
 * connection. Each method builds a new presenter on the DelayedRetrier it is given.
 */
public class CommonPresenterModule {

    BranchListPresenter provideBranchListPresenter(DelayedRetrier retrier) {
        // A new presenter is made per call. Sharing one between screens would need caching outside
        // this module.
        return new OfflineBranchListPresenter(retrier);
    }

    CardListController provideCardListController(DelayedRetrier retrier) {
        // The retrier reaches the loader unchanged, so all loaders built from one retrier share
        // it.
        return new CardListLoader(retrier);
    }

    ConnectionBinder provideConnectionBinder(DelayedRetrier retrier) {
        // ConfirmationPresenter is returned under the ConnectionBinder type, so callers depend
        // only on that interface.
        return new ConfirmationPresenter(retrier);
    }
}
