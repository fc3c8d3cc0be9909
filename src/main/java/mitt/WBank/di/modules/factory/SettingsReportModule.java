package mitt.WBank.di.modules.factory;

import mitt.WBank.di.factory.ReportModule;

/**
 * Module of the remote account settings graph. It binds what ReportModule binds: the
 * AccountEntity codecs, the confirm presenter and the email code service over the client, and the
 * VerificationContract over those two.
 */
public class SettingsReportModule extends ReportModule {
}
