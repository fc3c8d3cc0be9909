package mitt.WBank.di.modules.local.app;

import mitt.WBank.di.modules.android.ContextModule;

/**
 * Module of the local new account graph. It binds what the android ContextModule binds: a
 * PlayServicesChecker over the Context and the Onboarding over it and the DelayedRetrier.
 */
public class LocalAccountModule extends ContextModule {
}
