package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.features.banking.profile.email.EmailUpdatePresenter;
import mitt.WBank.ApplicationLayer.features.banking.profile.email.EmailVerifyPresenter;
import mitt.WBank.ApplicationLayer.features.banking.profile.phone.PhoneUpdatePresenter;
import mitt.WBank.ApplicationLayer.features.banking.profile.phone.PhoneVerifyPresenter;
import mitt.WBank.InfrastructureLayer.data.DelayedRetrier;

public class ReportModule2 {
    /**
     * Builds a new PhoneVerifyPresenter on each call; SummaryReportServiceFactory uses this
     * method.
     */
    PhoneUpdatePresenter provideSummaryReportService(DelayedRetrier storage){
        return new PhoneVerifyPresenter(storage);
    }
    /**
     * Builds a new EmailVerifyPresenter on each call; DetailReportServiceFactory uses this method.
     */
    EmailUpdatePresenter provideDetailReportService(DelayedRetrier storage){
        return new EmailVerifyPresenter(storage);
    }
}
