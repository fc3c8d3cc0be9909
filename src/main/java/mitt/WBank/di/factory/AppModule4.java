/*
 * Builds the objects for an account activation flow and the JSON codecs around it. Every method
 * constructs a new instance on each call, so any sharing is up to the caller. createProcessor
 * combines the outputs of createAccountStore, createRepository and createDeviceInfo with a Context
 * into an ActivationFlowPresenter. createAccountStore and createRepository each take an EventSink.
 * The codec methods take a Gson, so one Gson can back readers and writers for two payload types.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.ApplicationLayer.response.DataResponse;
import mitt.WBank.ApplicationLayer.startup.account.activation.ActivationFlowPresenter;
import mitt.WBank.ApplicationLayer.startup.account.activation.ActivationPresenter;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.e.activate.ActivatePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class AppModule4 {
    ActivationPresenter createProcessor(ResendCodePresenter accountStore,
                                               ActivatePresenter repository,
                                               FormValidator deviceInfo,
                                               Context context) {
        return new ActivationFlowPresenter(accountStore,repository,deviceInfo,context);
    }

    ResendCodePresenter createAccountStore(EventSink provider){
        return new ResendCodePresenter(provider);
    }

    FormValidator createDeviceInfo(Context provider) {
        return new FormValidator(provider);
    }

    /**
     * Returns a CachedBearerUpdater typed as HeaderUpdater, so callers see only the interface.
     */
    HeaderUpdater createManager() {
        return new CachedBearerUpdater();
    }

    /**
     * createJsonReader and createJsonWriter pass AccountEntity.class to the codec, while
     * createLegacyJsonReader and createLegacyJsonWriter pass DataResponse.class; the class
     * argument is the only difference between the pairs.
     */
    Deserializer createJsonReader(Gson gson) {
        return new GsonDeserializer<>(gson, AccountEntity.class);
    }

    Gson createGson() {
        return new Gson();
    }
    ActivatePresenter createRepository(EventSink provider) {
        return new ActivatePresenter(provider);
    }

    Serializer createJsonWriter(Gson gson) {
        return new GsonSerializer<>(gson, AccountEntity.class);
    }

    Deserializer createLegacyJsonReader(Gson gson) {
        return new GsonDeserializer<>(gson, DataResponse.class);
    }

    Serializer createLegacyJsonWriter(Gson gson) {
        return new GsonSerializer<>(gson, DataResponse.class);
    }
}
