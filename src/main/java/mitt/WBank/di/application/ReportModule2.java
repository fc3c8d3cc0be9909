/*
 * Provides two presenters, each around a DelayedRetrier: PhoneUpdatePresenter as a
 * PhoneVerifyPresenter and EmailUpdatePresenter as an EmailVerifyPresenter.
 * SummaryReportServiceFactory and DetailReportServiceFactory each call one of these methods, and
 * every call builds a new object.
 */
package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.email.EmailUpdatePresenter;
import mitt.WBank.ApplicationLayer.email.EmailVerifyPresenter;
import mitt.WBank.ApplicationLayer.phone.PhoneUpdatePresenter;
import mitt.WBank.ApplicationLayer.phone.PhoneVerifyPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class ReportModule2 {
    PhoneUpdatePresenter provideSummaryReportService(DelayedRetrier storage){
        return new PhoneVerifyPresenter(storage);
    }
    EmailUpdatePresenter provideDetailReportService(DelayedRetrier storage){
        return new EmailVerifyPresenter(storage);
    }
}
