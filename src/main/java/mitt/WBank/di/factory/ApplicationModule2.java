/*
 * Holds the construction logic for the verification presenters and the Gson-based codecs. Each
 * method calls a constructor directly and keeps no state, so every call returns a new object. The
 * three EventSink-based builders make the collaborators that createCompositeUseCase joins into a
 * CardRequestPresenter. The Gson from createGson is the input that createInfraAdapter and
 * createInfraService expect. All methods are package-private, so only code in this package, such
 * as the factories here, can call them.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.e.i.b.visaCardManage.VisaCardManagePresenter;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;
import mitt.WBank.ApplicationLayer.verification.mode.ModePresenter;
import mitt.WBank.ApplicationLayer.payload.CardReceiptRequest;
import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.ApplicationLayer.verification.CardRequestPresenter;
import mitt.WBank.ApplicationLayer.verification.VerificationPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class ApplicationModule2 {
    VerificationPresenter createCompositeUseCase(VisaCardManagePresenter service, CodeSender service2, ModePresenter service3) {
        // Arguments are passed to CardRequestPresenter in the same order as the three builders
        // below produce them.
        return new CardRequestPresenter(service, service2, service3);
    }

    VisaCardManagePresenter createFirstService(EventSink manager) {
        return new VisaCardManagePresenter(manager);
    }

    HeaderUpdater createManager() {
        return new CachedBearerUpdater();
    }

    Deserializer createInfraAdapter(Gson gson) {
        // The deserializer is constructed with ApplicationSettings.class alongside the supplied
        // Gson.
        return new GsonDeserializer<>(gson, ApplicationSettings.class);
    }

    Gson createGson() {
        return new Gson();
    }

    CodeSender createSecondService(EventSink manager) {
        return new CodeSender(manager);
    }

    Serializer createInfraService(Gson gson) {
        // Unlike InfraModule.provideInfraService, which uses ApplicationSettings.class, this
        // serializer is constructed with CardReceiptRequest.class. Swapping the two changes which
        // type the wired Serializer is built for.
        return new GsonSerializer<>(gson, CardReceiptRequest.class);
    }

    ModePresenter createThirdService(EventSink manager) {
        return new ModePresenter(manager);
    }
}
