package mitt.WBank.di.modules.remote;

import mitt.WBank.di.factory.ReportingModule;

/**
 * Module of the remote send-problem component. It binds what ReportingModule binds: the Gson, the
 * MessageRequest serializer, the AccountEntity deserializer, the header updater, the
 * ProblemMessageService over the client and the PinEntryPresenter over that service.
 */
public class SendProblemRemoteModule extends ReportingModule {
}
