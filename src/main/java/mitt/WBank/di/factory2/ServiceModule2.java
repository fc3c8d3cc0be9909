package mitt.WBank.di.factory2;

import android.content.Context;
import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.response.Account;
import mitt.WBank.ApplicationLayer.response.DataResponse;
import mitt.WBank.ApplicationLayer.response.Statement;
import mitt.WBank.ApplicationLayer.response.TokenResponse;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.e.signin.SigninPresenter;
import mitt.WBank.ApplicationLayer.e.softotp.SoftOtpPresenter;
import mitt.WBank.ApplicationLayer.e.info.CustomerInfoPresenter;
import mitt.WBank.ApplicationLayer.startup.session.SignInEntry;
import mitt.WBank.ApplicationLayer.startup.session.SignInPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.ContextBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

/**
 * Plain construction methods. Each one that uses new returns a fresh instance per call. The
 * factories in this package add the provider lookup and null check around them.
 */
public class ServiceModule2 {
    PlayServicesChecker createApplicationHelper(Context context) {
        return new PlayServicesChecker(context);
    }

    FormValidator createApplicationStore(Context context) {
        return new FormValidator(context);
    }

    /**
     * This HeaderUpdater needs no input. ContextSessionManager below gives the same type but binds
     * it to a Context.
     */
    HeaderUpdater createSessionManager() {
        return new CachedBearerUpdater();
    }

    HeaderUpdater createContextSessionManager(Context context) {
        return new ContextBearerUpdater(context);
    }

    /**
     * The class literal fixes what the raw Deserializer produces, here Account.
     */
    Deserializer createAccountRepository(Gson gson) {
        return new GsonDeserializer<>(gson, Account.class);
    }

    /**
     * The target type here is TokenResponse.
     */
    Deserializer createTransferRepository(Gson gson) {
        return new GsonDeserializer<>(gson, TokenResponse.class);
    }

    Deserializer createProfileRepository(Gson gson) {
        return new GsonDeserializer<>(gson, DataResponse.class);
    }

    CustomerInfoPresenter createPresenter(EventSink eventSink) {
        return new CustomerInfoPresenter(eventSink);
    }

    /**
     * Returns the auth.signin SigninPresenter, a different class from the session SignInPresenter
     * built in createCollector.
     */
    SigninPresenter createStatementReader(EventSink eventSink) {
        return new SigninPresenter(eventSink);
    }

    SoftOtpPresenter createTransactionWriter(EventSink eventSink) {
        return new SoftOtpPresenter(eventSink);
    }

    /**
     * This parameter order is what CollectorFactory.provideFromInstances passes. The constructor
     * call below swaps the soft OTP and customer info presenters, so a change on either side needs
     * checking against the other.
     */
    SignInEntry createCollector(VerifyPinPresenter verifyPinPresenter, SigninPresenter signinPresenter,
                         SoftOtpPresenter softOtpPresenter, FormValidator formValidator,
                         CustomerInfoPresenter profilePresenter, Context context,
                         PlayServicesChecker playServicesChecker) {
        // the presenter takes the customer info presenter before the soft OTP one
        return new SignInPresenter(verifyPinPresenter, signinPresenter, profilePresenter, softOtpPresenter,
                formValidator, context,
                playServicesChecker);
    }

    Serializer createStatementStore(Gson gson) {
        return new GsonSerializer<>(gson, Statement.class);
    }

    /**
     * Targets TokenResponse, as createDetailStore does. Each call still returns its own
     * GsonSerializer.
     */
    Serializer createAccountStore(Gson gson) {
        return  new GsonSerializer<>(gson, TokenResponse.class);
    }

    Serializer createDetailStore(Gson gson) {
        return new GsonSerializer<>(gson, TokenResponse.class);
    }
}
