package mitt.WBank.di.modules.local.application;

import mitt.WBank.di.modules.app.application.SettingsEmailModule;

/**
 * Module the email settings binding class hands to the local graph. It is the
 * SettingsEmailModule of that graph, so it binds an EmailVerifyPresenter and a
 * PhoneVerifyPresenter, each over the DelayedRetrier.
 */
public class EmailModule extends SettingsEmailModule {
}
