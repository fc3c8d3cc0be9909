/*
 * Dagger module that binds ListPresenter to a LocalListPresenter wrapping the injected
 * DelayedRetrier, making a new one per call.
 */
package mitt.WBank.di.accounts2;

import dagger.Module;
import dagger.Provides;
import mitt.WBank.ApplicationLayer.presenter.list.ListPresenter;
import mitt.WBank.ApplicationLayer.presenter.list.LocalListPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

@Module
public class LedgerModule {

    @Provides
    ListPresenter provideLedger(DelayedRetrier accessor) {
        return new LocalListPresenter(accessor);
    }
}
