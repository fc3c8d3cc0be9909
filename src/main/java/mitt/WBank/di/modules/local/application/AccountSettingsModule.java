package mitt.WBank.di.modules.local.application;

import mitt.WBank.di.application.StatementModule2;

/**
 * Module of the local account settings graph. It binds what StatementModule2 binds: the
 * VerificationContract served by an OtpVerifier over the DelayedRetrier.
 */
public class AccountSettingsModule extends StatementModule2 {
}
