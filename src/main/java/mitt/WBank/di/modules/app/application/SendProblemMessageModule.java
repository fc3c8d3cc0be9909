package mitt.WBank.di.modules.app.application;

import mitt.WBank.di.application.ProfileModule;

/**
 * Module of the local send-problem component. It binds what ProfileModule binds, so
 * ProfileServiceFactory serves the PinPresenterImpl over the DelayedRetrier.
 */
public class SendProblemMessageModule extends ProfileModule {
}
