/*
 * Holds package-private creation methods, several of them called by the factories in this package
 * that take a RepositoryModule2. Each method builds one object with new, so every call returns a
 * fresh instance. The Gson-based methods bind their codec to PrivateMessagesResponse, and each
 * other method passes its single dependency, if any, straight into a constructor.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.accounts.save.SaveAccountPresenterImpl;
import mitt.WBank.ApplicationLayer.response.PrivateMessagesResponse;
import mitt.WBank.ApplicationLayer.inbox.privatemessages.PrivateMessagesPresenter;
import mitt.WBank.ApplicationLayer.messages.list.MessageListPresenter;
import mitt.WBank.ApplicationLayer.messages.list.MessageListPresenterImpl;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

public class RepositoryModule2 {
    /**
     * Does no null checks of its own; the checkNotNull in CoordinatorFactory only covers the
     * returned presenter.
     */
    MessageListPresenter createCoordinator(PrivateMessagesPresenter service, SaveAccountPresenterImpl dispatcher, SettingsManager storage) {
        return new MessageListPresenterImpl(service,dispatcher,storage);
    }

    SaveAccountPresenterImpl createAdapterService(DatabaseHelper infrastructure) {
        return new SaveAccountPresenterImpl(infrastructure);
    }

    PrivateMessagesPresenter createPrivateMessagesPresenter(EventSink infrastructure) {
        return new PrivateMessagesPresenter(infrastructure);
    }

    /**
     * Returns the CachedBearerUpdater implementation, so callers see only the HeaderUpdater
     * interface.
     */
    HeaderUpdater createManager() {
        return new CachedBearerUpdater();
    }

    DatabaseHelper createInfrastructureService(Context context) {
        return new DatabaseHelper(context);
    }

    /**
     * Binds the deserializer to PrivateMessagesResponse.class, so it reads only that response
     * type; createCacheStore builds the matching serializer.
     */
    Deserializer createRecordStore(Gson gson) {
        return new GsonDeserializer<>(gson, PrivateMessagesResponse.class);
    }

    Gson createGson() {
        return new Gson();
    }

    Serializer createCacheStore(Gson gson) {
        return new GsonSerializer<>(gson, PrivateMessagesResponse.class);
    }

    /**
     * The parameter is an Android Context despite its name, and goes straight to SettingsManager.
     */
    SettingsManager createStorageService(Context infrastructure) {
        return new SettingsManager(infrastructure);
    }
}
