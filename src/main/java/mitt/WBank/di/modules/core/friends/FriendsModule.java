/*
 * Supplies the codecs and presenters of the add-friend flow. Two GsonDeserializer bindings read
 * AccountEntity and CheckFriendResponse replies, and one GsonSerializer writes
 * FriendAccountRequest bodies. provideTransactionRepository wraps a client in a
 * FriendCheckPresenter, and provideTransferService joins the request and check presenters with a
 * validator into a WalletBookPresenter. Each method is reached through its own factory in this
 * package, which passes in the Gson or client it reads from a provider. Every call builds a new
 * object, and the module caches nothing.
 */
package mitt.WBank.di.modules.core.friends;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.contracts.walletbook.friends.overview.WalletBookPresenter;
import mitt.WBank.ApplicationLayer.features.payments.flow.confirm.PaymentContract;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.friends.check.FriendCheckPresenter;
import mitt.WBank.ApplicationLayer.friends.request.FriendRequestPresenter;
import mitt.WBank.ApplicationLayer.payload.FriendAccountRequest;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.ApplicationLayer.response.CheckFriendResponse;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

/**
 * Bindings of the remote add-friend graph. The Gson, the header updater and the friend request
 * presenter come from the ServiceModule it extends; the codecs of the two clients and the friend
 * check presenter are bound here. Each call builds a new object.
 */
public class FriendsModule extends mitt.WBank.di.factories.ServiceModule {

    /**
     * The friend request client reads AccountEntity replies.
     */
    Deserializer provideFriendDeserializer(Gson gson) {
        return new GsonDeserializer<>(gson, AccountEntity.class);
    }

    /**
     * Shared by both clients; only the friend request posts a body, a FriendAccountRequest.
     */
    Serializer provideJsonRemoteStore(Gson gson) {
        return new GsonSerializer<>(gson, FriendAccountRequest.class);
    }

    /**
     * The friend check client reads CheckFriendResponse replies.
     */
    Deserializer provideJsonRemoteClient(Gson gson) {
        return new GsonDeserializer<>(gson, CheckFriendResponse.class);
    }

    /**
     * Builds a new FriendCheckPresenter on every call, and the module keeps no reference to the
     * client it is given.
     */
    FriendCheckPresenter provideTransactionRepository(EventSink eventSink) {
        return new FriendCheckPresenter(eventSink);
    }

    /**
     * The add-friend screen talks to WalletBookPresenter through PaymentContract; the validator
     * goes second, as WalletBookPresenter takes it.
     */
    PaymentContract provideTransferService(FriendRequestPresenter requestPresenter,
                                           FormValidator formValidator,
                                           FriendCheckPresenter checkPresenter) {
        // The return type is PaymentContract, so callers see only that interface and not
        // WalletBookPresenter itself.
        return new WalletBookPresenter(requestPresenter, formValidator, checkPresenter);
    }
}
