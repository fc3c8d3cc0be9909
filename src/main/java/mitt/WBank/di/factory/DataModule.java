/*
 * Holds the build steps for the verification object graph. A VerificationControllerImpl is built
 * from a BvTransactionController and a ResendCodePresenter, and each of those is built from an
 * EventSink. The module also supplies a CachedBearerUpdater, a Gson, a TransferRecord deserializer
 * and an AccountEntity serializer. Unlike in ApplicationModule, this serializer and deserializer
 * target different types.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.ApplicationLayer.response.TransferRecord;
import mitt.WBank.ApplicationLayer.presenters.verification.main.VerificationController;
import mitt.WBank.ApplicationLayer.presenters.verification.main.VerificationControllerImpl;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.request.bv.BvTransactionController;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class DataModule {

    /**
     * The store and gateway are resolved by DataRepositoryFactory through createDataStore and
     * createDataGateway before this method runs.
     */
    VerificationController createDataRepository(BvTransactionController store, ResendCodePresenter gateway) {
        return new VerificationControllerImpl(store, gateway);
    }

    BvTransactionController createDataStore(EventSink eventBus) {
        return new BvTransactionController(eventBus);
    }

    HeaderUpdater createSessionManager() {
        return new CachedBearerUpdater();
    }

    /**
     * Decodes into TransferRecord, while createDataAdapter encodes AccountEntity; both take their
     * Gson from the caller.
     */
    Deserializer createDataConverter(Gson gson) {
        return new GsonDeserializer<>(gson, TransferRecord.class);
    }

    Gson createGson() {
        return new Gson();
    }

    /**
     * Shares the EventSink input with createDataStore, but whether both get the same sink depends
     * on the provider that supplies it.
     */
    ResendCodePresenter createDataGateway(EventSink eventBus) {
        return new ResendCodePresenter(eventBus);
    }

    Serializer createDataAdapter(Gson gson) {
        return new GsonSerializer<>(gson, AccountEntity.class);
    }

}
