/*
 * Holds the build steps for the PIN and QR-applicant object graph. A PinInputPresenterImpl is
 * built from a FormValidator and a QrApplicantsController, and that controller is built from an
 * EventSink. The module also supplies a CachedBearerUpdater and a Gson serializer and
 * deserializer, both typed to ApplicantResult. Every method here uses new, so each call made by
 * the matching factory class returns a fresh object.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.response.ApplicantResult;
import mitt.WBank.ApplicationLayer.c.i.pin.PinInputPresenter;
import mitt.WBank.ApplicationLayer.c.i.pin.PinInputPresenterImpl;
import mitt.WBank.ApplicationLayer.request.qr.QrApplicantsController;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class ApplicationModule {

    /**
     * The validator and controller come from CompositeServiceFactory's providers, which are
     * resolved before this is called; this method only passes them on to PinInputPresenterImpl.
     */
    PinInputPresenter createCompositeService(FormValidator contextHelper, QrApplicantsController cacheStore) {
        return new PinInputPresenterImpl(contextHelper, cacheStore);
    }

    QrApplicantsController createCacheStore(EventSink eventBus) {
        return new QrApplicantsController(eventBus);
    }

    FormValidator createContextHelper(Context context) {
        return new FormValidator(context);
    }

    HeaderUpdater createSessionManager() {
        return new CachedBearerUpdater();
    }

    /**
     * This serializer and the deserializer from createRecordConverter are both typed to
     * ApplicantResult, and each uses whatever Gson the caller passes in.
     */
    Serializer createRecordAdapter(Gson gson) {
        return new GsonSerializer<>(gson, ApplicantResult.class);
    }

    Gson createGson() {
        return new Gson();
    }

    Deserializer createRecordConverter(Gson gson) {
        return new GsonDeserializer<>(gson, ApplicantResult.class);
    }

}
