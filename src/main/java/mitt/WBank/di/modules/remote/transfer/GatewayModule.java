/*
 * Builds the codecs, header updater, removal service and payment presenter of the remote money
 * transfer graph. A Gson feeds both codec methods, the given EventSink feeds the
 * FriendRemoveService, and that service feeds the ServerPaymentPresenter. The objects are thus
 * wired from the client down to the presenter. No fields are kept, so calls don't depend on one
 * another's order.
 */
package mitt.WBank.di.modules.remote.transfer;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.friends.removal.FriendRemoveService;
import mitt.WBank.ApplicationLayer.presenter.payment.PaymentPresenter;
import mitt.WBank.ApplicationLayer.presenter.payment.ServerPaymentPresenter;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

/**
 * Payment chain of the remote money transfer graph: the friend removal service over its client
 * and the payment presenter over that service. Every method builds a new object per call. The
 * methods are public because the factories in di.providers call them too.
 */
public class GatewayModule {

    /**
     * Returns a new Gson with default settings on each call. The codec methods take a Gson as a
     * parameter rather than calling this method.
     */
    public Gson provideGson() {
        return new Gson();
    }

    /**
     * One updater serves the whole money transfer graph (friends list, removal, code and
     * transfer): the transaction token that PinIsCorrect gave before this screen opened.
     */
    public HeaderUpdater provideSessionManager() {
        return new SingletonBearerUpdater();
    }

    /**
     * The friend removal reply is an AccountEntity, so the deserializer is bound to it.
     */
    public Deserializer provideGatewayRemoteClient(Gson gson) {
        return new GsonDeserializer<>(gson, AccountEntity.class);
    }

    /**
     * The removal request carries no body; the serializer is bound to AccountEntity like its
     * deserializer.
     */
    public Serializer provideGatewayRemoteStore(Gson gson) {
        return new GsonSerializer<>(gson, AccountEntity.class);
    }

    /**
     * The EventSink is handed straight to the service; the graph decides which client that is.
     */
    public FriendRemoveService provideValidationRepository(EventSink eventSink) {
        return new FriendRemoveService(eventSink);
    }

    public PaymentPresenter provideAuditService(FriendRemoveService friendRemoveService) {
        // The return type is the PaymentPresenter interface, so callers see only that type, not
        // ServerPaymentPresenter.
        return new ServerPaymentPresenter(friendRemoveService);
    }
}
