package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.Module;
import dagger.Provides;
import javax.inject.Named;
import mitt.WBank.ApplicationLayer.Entities.Models.TransactionResponse;
import mitt.WBank.ApplicationLayer.Gateways.Accounts.Transactions.History.ServerTransactionsPresenter;
import mitt.WBank.ApplicationLayer.Gateways.Accounts.Transactions.History.TransactionsPresenter;
import mitt.WBank.ApplicationLayer.Presenters.Transactions.History.TransactionPresenter;
import mitt.WBank.InfrastructureLayer.Events.Bus.EventSink;
import mitt.WBank.InfrastructureLayer.Managers.Headers.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.Headers.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.Serialization.Contracts.Deserializer;
import mitt.WBank.InfrastructureLayer.Serialization.Contracts.Serializer;
import mitt.WBank.InfrastructureLayer.Serialization.Deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.Serialization.Serializers.GsonSerializer;

/**
 * Gson and HeaderUpdater are also bound, unqualified, in RepositoryModule. Dagger rejects the same
 * key from two modules installed in one component, so these two modules cannot share a component
 * unless one binding goes.
 */
@Module
public class ExtensionModule {

    @Provides
    Gson provideGson() {
        return new Gson();
    }

    /**
     * The "TransactionResponse" qualifier is required to inject this pair. An unqualified
     * Deserializer<TransactionResponse> request will not match it.
     */
    @Provides
    @Named("TransactionResponse")
    Deserializer<TransactionResponse> provideTransactionResponseDeserializer(Gson gson) {
        return new GsonDeserializer<>(gson, TransactionResponse.class);
    }

    @Provides
    @Named("TransactionResponse")
    Serializer<TransactionResponse> provideTransactionResponseSerializer(Gson gson) {
        return new GsonSerializer<>(gson, TransactionResponse.class);
    }

    @Provides
    TransactionPresenter provideSessionGateway(EventSink sink) {
        return new TransactionPresenter(sink);
    }

    /**
     * Returns a ServerTransactionsPresenter wrapping the given TransactionPresenter. Nothing is
     * scoped, so each request builds both anew.
     */
    @Provides
    TransactionsPresenter provideExtensionAdapter(TransactionPresenter gateway) {
        return new ServerTransactionsPresenter(gateway);
    }

    /**
     * Each request gets its own CachedBearerUpdater instance.
     */
    @Provides
    HeaderUpdater provideManager() {
        return new CachedBearerUpdater();
    }
}
