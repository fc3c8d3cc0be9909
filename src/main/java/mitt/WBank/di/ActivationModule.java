/*
 * Factory methods for the graph of the activation code screen: ResendCodePresenter and the
 * activation5 ActivationPresenter are each built over an EventSink, FormValidator over a Context,
 * and providePaymentInteractor joins all three into an ActivationPresenterImpl. The module also
 * yields a CachedBearerUpdater as the HeaderUpdater, a Gson, and two codec pairs over a given
 * Gson, one for AccountEntity and one for DataResponse.
 */
package mitt.WBank.di;

import android.content.Context;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.activation2.ActivationPresenter;
import mitt.WBank.ApplicationLayer.activation2.ActivationPresenterImpl;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.ApplicationLayer.response.DataResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

/**
 * Module of the activation code screen's remote graph. Every method builds a new object per
 * call; the factories beside it in this package are its only callers.
 */
public class ActivationModule {

    /**
     * The resend presenter, the second activation service and the validator are combined into the
     * presenter the fragment receives.
     */
    ActivationPresenter providePaymentInteractor(ResendCodePresenter resendCodePresenter,
                                                 mitt.WBank.ApplicationLayer.activation5.ActivationPresenter activationPresenter,
                                                 FormValidator formValidator) {
        // Arguments follow the ActivationPresenterImpl constructor order: resend presenter,
        // activation5 service, validator.
        return new ActivationPresenterImpl(resendCodePresenter, activationPresenter, formValidator);
    }

    /**
     * The activation service over the second client. Public because its factory,
     * ServiceSettingsRepositoryFactory, lives in di.modules.transaction.
     */
    public mitt.WBank.ApplicationLayer.activation5.ActivationPresenter provideActivationService(EventSink eventSink) {
        // Fully qualified because the simple name ActivationPresenter already refers to the
        // imported activation2 type.
        return new mitt.WBank.ApplicationLayer.activation5.ActivationPresenter(eventSink);
    }

    ResendCodePresenter providePaymentRepository(EventSink eventSink) {
        return new ResendCodePresenter(eventSink);
    }

    FormValidator provideAppResources(Context context) {
        return new FormValidator(context);
    }

    HeaderUpdater provideSessionManager() {
        return new CachedBearerUpdater();
    }

    /**
     * Each call returns a fresh Gson; the codecs share one only if the caller passes the same
     * instance.
     */
    Gson provideGson() {
        return new Gson();
    }

    /**
     * provideAccountJsonParser and provideJsonConverter are one pair, both bound to AccountEntity,
     * the reply of the resend code request. Keep a serializer with the deserializer of its model.
     */
    Serializer provideAccountJsonParser(Gson gson) {
        // The Class argument fixes the model the codec handles; Serializer and Deserializer are
        // used as raw types, so a mismatched pair still compiles.
        return new GsonSerializer<>(gson, AccountEntity.class);
    }

    Deserializer provideJsonConverter(Gson gson) {
        return new GsonDeserializer<>(gson, AccountEntity.class);
    }

    /**
     * provideJsonParser and provideUserJsonConverter are the second pair, bound to DataResponse.
     */
    Serializer provideJsonParser(Gson gson) {
        // Swapping this pair with the AccountEntity one would compile but would read replies into
        // the wrong class.
        return new GsonSerializer<>(gson, DataResponse.class);
    }

    Deserializer provideUserJsonConverter(Gson gson) {
        return new GsonDeserializer<>(gson, DataResponse.class);
    }
}
