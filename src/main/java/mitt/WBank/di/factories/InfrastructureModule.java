/*
 * Declares the Dagger bindings for the wallets screen and its JSON handling: an EventSink becomes
 * a wallets2 WalletsPresenter, which is wrapped into a WalletsController, while Gson feeds a
 * serializer and a deserializer that are both typed to ProviderListResponse. No method carries a
 * scope annotation, so every request builds new objects.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.Module;
import dagger.Provides;
import mitt.WBank.ApplicationLayer.wallets.WalletsController;
import mitt.WBank.ApplicationLayer.response.ProviderListResponse;
import mitt.WBank.ApplicationLayer.wallets2.WalletsPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

@Module
public class InfrastructureModule {

    @Provides
    WalletsController provideWalletsController(WalletsPresenter presenter) {
        // Two classes share the name WalletsPresenter: the parameter is the wallets2 one, and the
        // returned controller is the wallets package's class, which is why it is written fully
        // qualified.
        return new mitt.WBank.ApplicationLayer.wallets.WalletsPresenter(presenter);
    }

    @Provides
    WalletsPresenter provideWalletsPresenter(EventSink eventSink) {
        return new WalletsPresenter(eventSink);
    }

    @Provides
    HeaderUpdater provideManagerInstance() {
        return new SingletonBearerUpdater();
    }

    @Provides
    Deserializer provideDeserializer(Gson gson) {
        return new GsonDeserializer<>(gson, ProviderListResponse.class);
    }

    @Provides
    Serializer provideSerializer(Gson gson) {
        return new GsonSerializer<>(gson, ProviderListResponse.class);
    }

    @Provides
    Gson provideGsonInstance() {
        return new Gson();
    }
}
