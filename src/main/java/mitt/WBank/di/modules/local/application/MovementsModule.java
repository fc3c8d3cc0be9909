package mitt.WBank.di.modules.local.application;

import mitt.WBank.di.application.ContextModule;

/**
 * Module of the local account movements graph. Its bindings are those of the application
 * ContextModule: a FormValidator over the Context and a StatementFormPresenter over that validator
 * and the DelayedRetrier.
 */
public class MovementsModule extends ContextModule {
}
