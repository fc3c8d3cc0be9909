package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.data.screens.cardissue.confirmation.CardIssuePresenter;
import mitt.WBank.ApplicationLayer.model.entity.ApplicationSettings;
import mitt.WBank.ApplicationLayer.presentation.screens.cardissue.confirmation.ConfirmationBinder;
import mitt.WBank.ApplicationLayer.presentation.screens.cardissue.confirmation.ConfirmationDetailsPresenter;
import mitt.WBank.InfrastructureLayer.Managers.headers.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.headers.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.network.events.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.contract.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.contract.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializer.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializer.GsonSerializer;

/**
 * Mirrors the Gson and HeaderUpdater bindings of CoreServicesModule, but serialization here
 * targets ApplicationSettings instead of AccountEntity.
 */
public class AuxiliaryServicesModule {
    Gson createGson() {
        return new Gson();
    }

    Serializer createGsonGateway(
            Gson gson) {
        return new GsonSerializer<>(gson, ApplicationSettings.class);
    }

    Deserializer createGsonMapper(
            Gson gson) {
        return new GsonDeserializer<>(gson, ApplicationSettings.class);
    }

    HeaderUpdater createResourceManager() {
        return new CachedBearerUpdater();
    }

    /**
     * Builds a new CardIssuePresenter over the EventSink. createTokenHandler takes this presenter
     * as its only dependency.
     */
    CardIssuePresenter createTokenService(
            EventSink client) {
        return new CardIssuePresenter(client);
    }

    /**
     * Callers receive only the ConfirmationBinder interface. The concrete type,
     * ConfirmationDetailsPresenter, stays inside this module.
     */
    ConfirmationBinder createTokenHandler(
            CardIssuePresenter adapter) {
        return new ConfirmationDetailsPresenter(adapter);
    }
}
