/*
 * Builds the objects handed out by the Auxiliary* factories and TokenHandlerFactory; each method
 * returns a new object and the module keeps no state. The Gson from createGson is meant for
 * createGsonGateway and createGsonMapper, which bind it to ApplicationSettings. createTokenHandler
 * wraps a CardIssuePresenter such as the one createTokenService makes. The methods are
 * package-private, so only classes in this package can call them.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.e.i.a.cardIssue.confirm.CardIssuePresenter;
import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.ApplicationLayer.confirmation.ConfirmationBinder;
import mitt.WBank.ApplicationLayer.confirmation.ConfirmationDetailsPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class AuxiliaryServicesModule {
    Gson createGson() {
        return new Gson();
    }

    Serializer createGsonGateway(
            Gson gson) {
        // The ApplicationSettings class token sets the type this serializer handles;
        // CoreServicesModule uses AccountEntity here instead.
        return new GsonSerializer<>(gson, ApplicationSettings.class);
    }

    Deserializer createGsonMapper(
            Gson gson) {
        return new GsonDeserializer<>(gson, ApplicationSettings.class);
    }

    HeaderUpdater createResourceManager() {
        return new CachedBearerUpdater();
    }

    CardIssuePresenter createTokenService(
            EventSink client) {
        return new CardIssuePresenter(client);
    }

    /**
     * Returns a ConfirmationDetailsPresenter, but callers see only the declared ConfirmationBinder
     * type.
     */
    ConfirmationBinder createTokenHandler(
            CardIssuePresenter adapter) {
        return new ConfirmationDetailsPresenter(adapter);
    }
}
