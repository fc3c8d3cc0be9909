/*
 * Chooses the concrete classes behind two interfaces: ReactivationPresenter for OtpPresenter and
 * FixedBalancePresenter for BalancePresenter. Each is built over the DelayedRetrier passed in.
 */
package mitt.WBank.di.modules.app.application;

import mitt.WBank.ApplicationLayer.activation.OtpPresenter;
import mitt.WBank.ApplicationLayer.activation.ReactivationPresenter;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.balance.FixedBalancePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Account-type bindings of the local account types graph. Both presenters run on the
 * DelayedRetrier, and each call builds a new one.
 */
public class TypeAccountsModule {

    /**
     * OtpPresenterFactory uses this method.
     */
    OtpPresenter provideOtpPresenter(DelayedRetrier retrier) {
        // A new presenter is made per call. It shares a retrier with other presenters only if the
        // caller passes the same one.
        return new ReactivationPresenter(retrier);
    }

    /**
     * BalancePresenterFactory uses this method.
     */
    BalancePresenter provideBalancePresenter(DelayedRetrier retrier) {
        // The balance presenter gets the retrier unchanged and is exposed only through the
        // BalancePresenter interface.
        return new FixedBalancePresenter(retrier);
    }
}
