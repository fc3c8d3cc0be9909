/*
 * Groups the factory methods behind the providers in this package. They build a
 * SessionPresenterImpl from an MtTransactionController and a ResendCodePresenter, build each of
 * those two around an EventSink, and build Gson-backed serializer and deserializer objects. Each
 * method constructs a new object per call and keeps no state. Sharing instances is therefore left
 * to whatever scope the caller applies.
 */
package mitt.WBank.di.providers;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.request.mt.MtTransactionController;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.ApplicationLayer.payload.TransferToAccountRequest;
import mitt.WBank.ApplicationLayer.login.session.SessionPresenter;
import mitt.WBank.ApplicationLayer.login.session.SessionPresenterImpl;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class ProviderModule {
    SessionPresenter newController(MtTransactionController paramMtTransactionController, ResendCodePresenter paramResendCodePresenter) {
        return new SessionPresenterImpl(paramMtTransactionController, paramResendCodePresenter);
    }

    ResendCodePresenter newAdapter(EventSink paramEventSink) {
        return new ResendCodePresenter(paramEventSink);
    }

    /**
     * The deserializer is tied to AccountEntity and the serializer below to
     * TransferToAccountRequest; both receive the caller's Gson.
     */
    Deserializer newClient(Gson paramGson) {
        return new GsonDeserializer<>(paramGson, AccountEntity.class);
    }

    MtTransactionController newPresenter(EventSink paramEventSink) {
        return new MtTransactionController(paramEventSink);
    }

    Serializer newService(Gson paramGson) {
        return new GsonSerializer<>(paramGson, TransferToAccountRequest.class);
    }
}
