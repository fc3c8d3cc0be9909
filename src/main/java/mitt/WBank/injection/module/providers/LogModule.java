/*
 * Maps AccountListContract to a DefaultAccountListPresenter built with the given DelayedRetrier,
 * for use by LogFactory.
 */
package mitt.WBank.injection.module.providers;

import mitt.WBank.ApplicationLayer.presentation.accounts.list.presenter.AccountListContract;
import mitt.WBank.ApplicationLayer.screens.wallet.overview.accounts.DefaultAccountListPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class LogModule {

    AccountListContract provideLogWriter(DelayedRetrier delayedRetrier) {
        return new DefaultAccountListPresenter(delayedRetrier);
    }
}
