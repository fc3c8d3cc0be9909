/*
 * Builds the objects for the card list and transactions screens: a Gson, Gson-backed serializers
 * and deserializers, a VisaCardListPresenter and a TransactionsPresenter fed by an EventSink, a
 * CardListPresenter wrapping the first presenter, a ConnectionPresenter wrapping the second, and a
 * CachedBearerUpdater. Each method returns a new object. The factories here that hold a
 * DataModuleB, such as ProvideStoreCFactory, ProvideAdapterBFactory and ProvideHandlerFactory,
 * call these methods and reject null.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.response.AtmCardResponse;
import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.ApplicationLayer.response.VisaCardsResponse;
import mitt.WBank.ApplicationLayer.cardlist.CardListController;
import mitt.WBank.ApplicationLayer.cardlist.CardListPresenter;
import mitt.WBank.ApplicationLayer.connection.ConnectionBinder;
import mitt.WBank.ApplicationLayer.connection.ConnectionPresenter;
import mitt.WBank.ApplicationLayer.e.i.b.visaCardList.VisaCardListPresenter;
import mitt.WBank.ApplicationLayer.transactions.TransactionsPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class DataModuleB {
    Gson createGson() {
        return new Gson();
    }

    /**
     * The C serializer and deserializer are both bound to AtmCardResponse and use the Gson passed
     * in.
     */
    Serializer createLocalStoreC(Gson gson) {
        return new GsonSerializer<>(gson, AtmCardResponse.class);
    }

    Deserializer createRemoteStoreC(Gson gson) {
        return new GsonDeserializer<>(gson, AtmCardResponse.class);
    }

    /**
     * Unlike the C pair, this serializer binds to ApplicationSettings while the deserializer below
     * binds to VisaCardsResponse, so the two handle different types.
     */
    Serializer createLocalStore(Gson gson) {
        return new GsonSerializer<>(gson, ApplicationSettings.class);
    }

    Deserializer createRemoteStore(Gson gson) {
        return new GsonDeserializer<>(gson, VisaCardsResponse.class);
    }

    VisaCardListPresenter createVisaCardListPresenter(EventSink eventSink) {
        return new VisaCardListPresenter(eventSink);
    }

    TransactionsPresenter createAdapter(EventSink eventSink) {
        return new TransactionsPresenter(eventSink);
    }

    /**
     * CardListPresenter is returned as its CardListController interface, so callers see only that
     * type.
     */
    CardListController createRouter(VisaCardListPresenter visaCardListPresenter) {
        return new CardListPresenter(visaCardListPresenter);
    }

    ConnectionBinder createHandler(TransactionsPresenter transactionsPresenter) {
        return new ConnectionPresenter(transactionsPresenter);
    }

    HeaderUpdater createManager() {
        return new CachedBearerUpdater();
    }
}
