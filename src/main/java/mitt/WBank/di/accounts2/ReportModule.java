/*
 * Dagger module that binds SessionPresenter to a ResultPresenter around the injected
 * DelayedRetrier, creating a new one on each call.
 */
package mitt.WBank.di.accounts2;

import dagger.Module;
import dagger.Provides;
import mitt.WBank.ApplicationLayer.login.session.ResultPresenter;
import mitt.WBank.ApplicationLayer.login.session.SessionPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

@Module
public class ReportModule {

    @Provides
    SessionPresenter provideReport(DelayedRetrier accessor) {
        return new ResultPresenter(accessor);
    }
}
