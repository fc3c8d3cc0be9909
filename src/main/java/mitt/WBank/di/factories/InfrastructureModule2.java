/*
 * Dagger module that binds the account-list presenter, the friends service, the header updater and
 * a Gson-based reader and writer for ApplicationConfig. The Serializer and Deserializer bindings
 * take the Gson bound elsewhere in the graph. HeaderUpdater, Deserializer and Serializer are also
 * bound without qualifiers in ApplicationModule, so installing both modules in one component would
 * make Dagger report duplicate bindings.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import mitt.WBank.ApplicationLayer.response.ApplicationConfig;
import mitt.WBank.ApplicationLayer.presentation.accounts.list.presenter.AccountListContract;
import mitt.WBank.ApplicationLayer.presentation.accounts.list.presenter.AccountListPresenter;
import mitt.WBank.ApplicationLayer.friends.listing.FriendsListService;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

@Module
public class InfrastructureModule2 {

    @Provides
    @Singleton
    AccountListContract provideHandler(FriendsListService friendsListService) {
       // The presenter is built over whichever FriendsListService the graph supplies for this
       // injection.
       return new AccountListPresenter(friendsListService);
    }

    @Provides
    FriendsListService provideFriendsService(EventSink eventSink){
        // Has no scope annotation, so each request for FriendsListService produces a new instance
        // around the injected EventSink.
        return new FriendsListService(eventSink);
    }

    //=========
    // MANAGER
    //=========
    @Provides
    @Singleton
    HeaderUpdater provideManager() {
        // The HeaderUpdater binding here is a SingletonBearerUpdater, whereas ApplicationModule
        // binds CachedBearerUpdater.
        return new SingletonBearerUpdater();
    }

    //========
    // READER
    //========
    @Provides @Singleton Deserializer provideReader(Gson gson) {
        // The reader is fixed to ApplicationConfig: it is built with that class alongside the
        // shared Gson.
        return new GsonDeserializer<>(gson, ApplicationConfig.class);
    }

    //========
    // WRITER
    //========
    @Provides @Singleton Serializer provideWriter(Gson gson) {
        // Pairs with provideReader: the writer is also built for ApplicationConfig, so both
        // directions use the same type.
        return new GsonSerializer<>(gson, ApplicationConfig.class);
    }

}
