package mitt.WBank.di.modules.app.application;

import mitt.WBank.di.application.ReportModule2;

/**
 * Module of the local email settings component. It binds what ReportModule2 binds, so
 * DetailReportServiceFactory serves the EmailVerifyPresenter and SummaryReportServiceFactory the
 * PhoneVerifyPresenter, each over the DelayedRetrier.
 */
public class SettingsEmailModule extends ReportModule2 {
}
