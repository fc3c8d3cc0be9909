/*
 * Builds the transaction-statement objects. Gson is given TransactionResponse as the type for both
 * a serializer and a deserializer, and a Context becomes a SettingsManager. An EventSink feeds a
 * TransactionPresenter, which is then joined with the SettingsManager into a StatementPresenter
 * exposed as StatementBinder. Every method constructs a new object per call and keeps no state.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.reporting.transactions.TransactionPresenter;
import mitt.WBank.ApplicationLayer.response.TransactionResponse;
import mitt.WBank.ApplicationLayer.statement2.StatementBinder;
import mitt.WBank.ApplicationLayer.statement2.StatementPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

public class ClientModule {
    Deserializer provideCacheStore(Gson gson) {
        return new GsonDeserializer<>(gson, TransactionResponse.class);
    }

    /**
     * The Context goes straight into SettingsManager, and this is the only method here that takes
     * an Android Context.
     */
    SettingsManager provideContextStore(Context context) {
        return new SettingsManager(context);
    }

    TransactionPresenter provideClientService(EventSink requestDelegate) {
        return new TransactionPresenter(requestDelegate);
    }

    /**
     * Both arguments must already be built, so a TransactionPresenter and a SettingsManager have
     * to be obtainable before any StatementBinder can be made.
     */
    StatementBinder provideComposedService(TransactionPresenter store, SettingsManager settingsStore) {
        return new StatementPresenter(store, settingsStore);
    }

    HeaderUpdater provideManager() {
        return new CachedBearerUpdater();
    }

    Gson provideGson() {
        return new Gson();
    }

    Serializer provideCache(Gson gson) {
        return new GsonSerializer<>(gson, TransactionResponse.class);
    }
}
