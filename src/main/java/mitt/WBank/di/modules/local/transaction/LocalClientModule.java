package mitt.WBank.di.modules.local.transaction;

import mitt.WBank.injection.module.local.transaction.FinancialModule;

/**
 * Module of the local login graph of the financial transaction. It binds what FinancialModule
 * binds: a FormValidator over the Context and the VerificationPresenterImpl over it and the
 * DelayedRetrier.
 */
public class LocalClientModule extends FinancialModule {
}
