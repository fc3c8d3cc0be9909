/*
 * Builds the friends list chain of the remote money transfer graph. It supplies a Gson codec pair
 * bound to ApplicationConfig, a FriendsListService over the given EventSink, and a
 * ServerListPresenter over that service. All methods are package-private and stateless. Only code
 * in this package, such as its factories, can call them, and the order of calls doesn't matter.
 */
package mitt.WBank.di.modules.remote.transfer;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.friends.listing.FriendsListService;
import mitt.WBank.ApplicationLayer.presenter.list.ListPresenter;
import mitt.WBank.ApplicationLayer.presenter.list.ServerListPresenter;
import mitt.WBank.ApplicationLayer.response.ApplicationConfig;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

/**
 * List chain of the remote money transfer graph: the friends list service over its client and the
 * list presenter over that service. Every method builds a new object per call.
 */
public class RepositoryModule {

    /**
     * The friends list reply is an ApplicationConfig, so both codecs are bound to it.
     */
    Deserializer provideLoanRemoteClient(Gson gson) {
        return new GsonDeserializer<>(gson, ApplicationConfig.class);
    }

    Serializer provideLoanRemoteStore(Gson gson) {
        // The Gson is a parameter rather than built here, so this serializer and the deserializer
        // use whatever Gson the graph supplies.
        return new GsonSerializer<>(gson, ApplicationConfig.class);
    }

    FriendsListService provideLoanRepository(EventSink eventSink) {
        return new FriendsListService(eventSink);
    }

    ListPresenter provideLoanService(FriendsListService friendsListService) {
        return new ServerListPresenter(friendsListService);
    }
}
