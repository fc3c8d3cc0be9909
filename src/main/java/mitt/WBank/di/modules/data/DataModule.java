/*
 * Supplies the Gson, header updater, verifier and presenters used around pin verification and
 * onboarding. provideCacheManager binds a ContextBearerUpdater, and provideMessagingGateway joins
 * a client and a ConnectionVerifier into a VerifyPinPresenter. provideMessageSender combines that
 * presenter with a Context and a PlayServicesChecker into a RegistrationPresenter typed as
 * Onboarding. Each method is reached through a factory class in this package, and every call
 * builds a new object.
 */
package mitt.WBank.di.modules.data;

import android.content.Context;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.startup.onboarding.Onboarding;
import mitt.WBank.ApplicationLayer.startup.onboarding.RegistrationPresenter;
import mitt.WBank.InfrastructureLayer.FirebaseService.ConnectionVerifier;
import mitt.WBank.InfrastructureLayer.Managers.header.ContextBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

/**
 * Pin verification bindings shared by the remote message, currency, sign up and new account
 * graphs. The verification codecs come from the DataModule it extends; every method here builds a
 * new object per call.
 */
public class DataModule extends mitt.WBank.di.factory.DataModule {

    /**
     * A Gson with default settings, built new on each call.
     */
    Gson provideGson() {
        return new Gson();
    }

    /**
     * The header updater reads the bearer token through the Context it is given.
     */
    HeaderUpdater provideCacheManager(Context context) {
        return new ContextBearerUpdater(context);
    }

    ConnectionVerifier provideFirebaseService() {
        return new ConnectionVerifier();
    }

    /**
     * The client comes first and the verifier second; ProvideMessagingGatewayFactory passes them
     * in this order.
     */
    VerifyPinPresenter provideMessagingGateway(EventSink eventSink, ConnectionVerifier connectionVerifier) {
        return new VerifyPinPresenter(eventSink, connectionVerifier);
    }

    /**
     * The checker is built over the Context passed in, and the module keeps no reference to it.
     */
    PlayServicesChecker provideSessionManager(Context context) {
        return new PlayServicesChecker(context);
    }

    Onboarding provideMessageSender(Context context, VerifyPinPresenter verifyPinPresenter,
                                    PlayServicesChecker playServicesChecker) {
        return new RegistrationPresenter(context, verifyPinPresenter, playServicesChecker);
    }
}
