package mitt.WBank.di.factory;

import android.content.Context;
import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.models.bodies.PinInputBody;
import mitt.WBank.ApplicationLayer.presenters.pin.main.PinInputPresenter;
import mitt.WBank.ApplicationLayer.presenters.pin.main.PinInputPresenterImpl;
import mitt.WBank.ApplicationLayer.services.qr.applicants.QrApplicantsController;
import mitt.WBank.ApplicationLayer.validation.FormValidator;
import mitt.WBank.InfrastructureLayer.Managers.headers.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.headers.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.json.contracts.Deserializer;
import mitt.WBank.InfrastructureLayer.json.contracts.Serializer;
import mitt.WBank.InfrastructureLayer.json.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.json.serializers.GsonSerializer;
import mitt.WBank.InfrastructureLayer.messaging.core.EventSink;

/**
 * Module for the PIN input flow. Every method builds a new object on each call.
 */
public class ApplicationModule {

    PinInputPresenter createCompositeService(FormValidator contextHelper, QrApplicantsController cacheStore) {
        return new PinInputPresenterImpl(contextHelper, cacheStore);
    }

    QrApplicantsController createCacheStore(EventSink eventBus) {
        return new QrApplicantsController(eventBus);
    }

    FormValidator createContextHelper(Context context) {
        return new FormValidator(context);
    }

    /**
     * Each call yields a separate CachedBearerUpdater, so whatever it caches belongs to that
     * instance and is not shared.
     */
    HeaderUpdater createSessionManager() {
        return new CachedBearerUpdater();
    }

    /**
     * Both adapter methods bind PinInputBody, so keep them on the same class.
     */
    Serializer createRecordAdapter(Gson gson) {
        return new GsonSerializer<>(gson, PinInputBody.class);
    }

    /**
     * Builds a default Gson. The adapters take whatever instance is passed in, which need not be
     * this one.
     */
    Gson createGson() {
        return new Gson();
    }

    Deserializer createRecordConverter(Gson gson) {
        return new GsonDeserializer<>(gson, PinInputBody.class);
    }

}
