/*
 * Holds construction logic for the activation and upgrade presenters, the header updater and
 * Gson-based codecs. Each method calls a constructor directly with no stored state, so every call
 * returns a new object. provideAppService turns an EventSink into the UpgradePresenter that
 * provideAppCache wraps in an ActivationPresenter. provideGson produces the Gson that both codec
 * methods take, and each codec is constructed with ApplicationSettings.class.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.verification.upgrade.UpgradePresenter;
import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.ApplicationLayer.activation4.ActivationContract;
import mitt.WBank.ApplicationLayer.activation4.ActivationPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class InfraModule {
    ActivationContract provideAppCache(UpgradePresenter service) {
        // The ActivationPresenter wraps whatever UpgradePresenter it is given. Reuse depends on
        // the caller's provider, not on this method.
        return new ActivationPresenter(service);
    }

    UpgradePresenter provideAppService(EventSink manager) {
        return new UpgradePresenter(manager);
    }

    HeaderUpdater provideManager() {
        return new CachedBearerUpdater();
    }

    Deserializer provideInfraAdapter(Gson gson) {
        // Constructed with the same target class as provideInfraService below, so both codecs here
        // are built for ApplicationSettings.
        return new GsonDeserializer<>(gson, ApplicationSettings.class);
    }

    Gson provideGson() {
        return new Gson();
    }

    Serializer provideInfraService(Gson gson) {
        return new GsonSerializer<>(gson, ApplicationSettings.class);
    }
}
