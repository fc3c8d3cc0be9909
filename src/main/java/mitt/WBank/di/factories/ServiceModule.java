/*
 * Declares the Dagger bindings for the wallet-book friends flow: an EventSink is passed to both a
 * FriendRequestPresenter and a FriendCheckPresenter, a Context becomes a FormValidator, and those
 * three are combined into a WalletBookPresenter exposed as WalletBookContract. Gson feeds codecs
 * for CheckFriendResponse, AccountEntity and FriendAccountRequest, and HeaderUpdater is a new
 * SingletonBearerUpdater. No method carries a scope annotation, so each request constructs fresh
 * objects.
 */
package mitt.WBank.di.factories;

import android.content.Context;
import com.google.gson.Gson;
import dagger.Module;
import dagger.Provides;
import mitt.WBank.ApplicationLayer.screens.wallet.overview.book.WalletBookContract;
import mitt.WBank.ApplicationLayer.contracts.walletbook.friends.overview.WalletBookPresenter;
import mitt.WBank.ApplicationLayer.payload.FriendAccountRequest;
import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.ApplicationLayer.response.CheckFriendResponse;
import mitt.WBank.ApplicationLayer.friends.check.FriendCheckPresenter;
import mitt.WBank.ApplicationLayer.friends.request.FriendRequestPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

@Module
public class ServiceModule {

    @Provides
    HeaderUpdater provideManager() {
        return new SingletonBearerUpdater();
    };

    @Provides
    Gson provideGson() {
        // Returns a default Gson, which every codec binding below takes as its input.
        return new Gson();
    }

    /**
     * Bound to CheckFriendResponse; provideReader handles the same class as a Serializer.
     */
    @Provides
    Deserializer provideCache(Gson gson) {
        return new GsonDeserializer<>(gson, CheckFriendResponse.class);
    }

    @Provides
    Serializer provideReader(Gson gson){
        return new GsonSerializer<>(gson, CheckFriendResponse.class);
    }

    /**
     * Same reading path as above, but it targets AccountEntity, which FriendRequestPresenter reads.
     */
    @Provides
    Deserializer provideWriter(Gson gson) {
        return new GsonDeserializer<>(gson, mitt.WBank.ApplicationLayer.response.AccountEntity.class);
    }

    /**
     * Writes FriendAccountRequest, unlike the other Serializer binding, which targets
     * CheckFriendResponse.
     */
    @Provides
    Serializer provideSerializer(Gson gson) {
        return new GsonSerializer<>(gson, FriendAccountRequest.class);
    }

    @Provides
    FriendRequestPresenter provideFriendRequest(EventSink eventSink) {
        return new FriendRequestPresenter(eventSink);
    }

    @Provides
    FriendCheckPresenter provideFriendCheck(EventSink eventSink) {
        return new FriendCheckPresenter(eventSink);
    }

    @Provides
    FormValidator provideFormValidator(Context context) {
        return new FormValidator(context);
    }

    /**
     * The parameter order differs from the constructor's: WalletBookPresenter takes the friend
     * request presenter, then the FormValidator, then the friend check presenter.
     */
    @Provides
    WalletBookContract provideWalletBook(FriendRequestPresenter presenter, FriendCheckPresenter friendCheckPresenter, FormValidator formValidator) {
        return new WalletBookPresenter(presenter, formValidator, friendCheckPresenter);
    }
}
