/*
 * Builds the objects that the Core* factories hand out, and also those of LocalStorageFactory,
 * OperationsUseCaseFactory, AccountRepositoryFactory and SessionHandlerFactory2. Every method
 * returns a new object, and the module holds no state. The methods form a chain: a Context yields
 * a DatabaseHelper, which yields a SaveAccountPresenterImpl. An EventSink yields a
 * MessageUpdatePresenter, and a Context yields a SettingsManager. createSessionHandler joins the
 * last three with the Context into a MessageDetailPresenterImpl.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.inbox.message.MessageUpdatePresenter;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.ApplicationLayer.messages.detail.MessageDetailPresenter;
import mitt.WBank.ApplicationLayer.messages.detail.MessageDetailPresenterImpl;
import mitt.WBank.ApplicationLayer.accounts.save.SaveAccountPresenterImpl;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

public class CoreServicesModule {
    Gson createGson() {
        return new Gson();
    }

    Serializer createGsonGateway(
            Gson gson) {
        // The AccountEntity class token sets the type this serializer handles;
        // AuxiliaryServicesModule binds ApplicationSettings instead.
        return new GsonSerializer<>(gson, AccountEntity.class);
    }

    Deserializer createGsonMapper(
            Gson gson) {
        return new GsonDeserializer<>(gson, AccountEntity.class);
    }

    HeaderUpdater createResourceManager() {
        return new CachedBearerUpdater();
    }

    /**
     * A new DatabaseHelper per call; whether two helpers share storage depends on DatabaseHelper
     * itself.
     */
    DatabaseHelper createLocalStorage(
            Context context) {
        return new DatabaseHelper(context);
    }

    /**
     * Takes the DatabaseHelper as an argument instead of creating one, so the caller decides which
     * helper the use case writes through.
     */
    SaveAccountPresenterImpl createOperationsUseCase(
            DatabaseHelper localClient) {
        return new SaveAccountPresenterImpl(localClient);
    }

    MessageUpdatePresenter createAccountRepository(
            EventSink client) {
        return new MessageUpdatePresenter(client);
    }

    SettingsManager createContextHelper(
            Context context) {
        return new SettingsManager(context);
    }

    /**
     * The four arguments are passed on in the same order to MessageDetailPresenterImpl. If they
     * come from the factories in this package, each session handler gets a new use case, presenter
     * and settings manager.
     */
    MessageDetailPresenter createSessionHandler(
            SaveAccountPresenterImpl useCase,
            MessageUpdatePresenter network,
            SettingsManager contextHelper,
            Context context) {
        return new MessageDetailPresenterImpl(useCase, network, contextHelper, context);
    }
}
