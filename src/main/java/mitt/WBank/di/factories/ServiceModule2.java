/*
 * Holds package-private construction methods that build application and serialization objects
 * directly with new; the factories in this package call them with a Gson or an EventSink they have
 * resolved. Every method creates a fresh object per call and keeps no state, so any sharing
 * depends on the callers. The Gson-based methods fix the bound type: provideStore and provideCache
 * both give a GsonDeserializer for AccountEntity, provideWriter gives a GsonSerializer for
 * AccountEntity, and provideReader gives a GsonSerializer for PaymentRequest.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.ApplicationLayer.payload.PaymentRequest;
import mitt.WBank.ApplicationLayer.presentation.registration.operation.RegistrationPresenter;
import mitt.WBank.ApplicationLayer.presentation.registration.operation.UpdateOperation;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.friends.removal.FriendRemoveService;
import mitt.WBank.ApplicationLayer.request.dw.DwTransactionController;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class ServiceModule2 {

    /**
     * Wires a RegistrationPresenter from a transaction controller, a friend removal service and a
     * resend-code presenter, and returns it as its UpdateOperation type.
     */
    UpdateOperation provideOperation(DwTransactionController dwController, FriendRemoveService friendRemoveService, ResendCodePresenter resendCodePresenter) {
        return new RegistrationPresenter(dwController, friendRemoveService, resendCodePresenter);
    }

    DwTransactionController provideClient(EventSink eventSink) {
        return new DwTransactionController(eventSink);
    }

    HeaderUpdater provideManager() {
        return new SingletonBearerUpdater();
    }

    Deserializer provideStore(Gson gson) {
        return new GsonDeserializer<>(gson, AccountEntity.class);
    }

    /**
     * Returns a default Gson with no custom adapters, and a new one on each call.
     */
    Gson provideGson() {
        return new Gson();
    }

    ResendCodePresenter provideCommandHandler(EventSink eventSink) {
        return new ResendCodePresenter(eventSink);
    }

    Serializer provideReader(Gson gson) {
        return new GsonSerializer<>(gson, PaymentRequest.class);
    }

    FriendRemoveService provideValidator(EventSink eventSink) {
        return new FriendRemoveService(eventSink);
    }

    Deserializer provideCache(Gson gson) {
        return new GsonDeserializer<>(gson, AccountEntity.class);
    }

    Serializer provideWriter(Gson gson) {
        return new GsonSerializer<>(gson, AccountEntity.class);
    }
}
