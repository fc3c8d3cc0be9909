package mitt.WBank.di.providers;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.domain.transactions.mt.MtTransactionController;
import mitt.WBank.ApplicationLayer.domain.verification.code.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.models.account.AccountEntity;
import mitt.WBank.ApplicationLayer.models.request.TransferToAccountRequest;
import mitt.WBank.ApplicationLayer.presentation.session.presenter.SessionPresenter;
import mitt.WBank.ApplicationLayer.presentation.session.presenter.SessionPresenterImpl;
import mitt.WBank.InfrastructureLayer.events.sink.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.contracts.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.contracts.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializer.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializer.GsonSerializer;

/**
 * Plain factory methods with no state. Each call builds a new object, so whoever calls them
 * decides whether it is shared.
 */
public class ProviderModule {
    SessionPresenter newController(MtTransactionController paramMtTransactionController, ResendCodePresenter paramResendCodePresenter) {
        return new SessionPresenterImpl(paramMtTransactionController, paramResendCodePresenter);
    }

    ResendCodePresenter newAdapter(EventSink paramEventSink) {
        return new ResendCodePresenter(paramEventSink);
    }

    /**
     * The deserializer is bound to AccountEntity, so it only produces that type even though the
     * return type is a raw Deserializer.
     */
    Deserializer newClient(Gson paramGson) {
        return new GsonDeserializer<>(paramGson, AccountEntity.class);
    }

    MtTransactionController newPresenter(EventSink paramEventSink) {
        return new MtTransactionController(paramEventSink);
    }

    /**
     * This serializer is fixed to TransferToAccountRequest, and other request types are not
     * covered by this binding.
     */
    Serializer newService(Gson paramGson) {
        return new GsonSerializer<>(paramGson, TransferToAccountRequest.class);
    }
}
