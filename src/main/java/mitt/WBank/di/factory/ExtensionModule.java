/*
 * Declares bindings for transaction handling: a plain Gson, and a Gson-backed serializer and
 * deserializer pair for TransactionResponse under the "TransactionResponse" qualifier. It also
 * binds a TransactionPresenter built on the EventSink and a TransactionsPresenter that wraps that
 * presenter. Each method builds a new object per call.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.Module;
import dagger.Provides;
import javax.inject.Named;
import mitt.WBank.ApplicationLayer.response.TransactionResponse;
import mitt.WBank.ApplicationLayer.c.i.transactions.ServerTransactionsPresenter;
import mitt.WBank.ApplicationLayer.c.i.transactions.TransactionsPresenter;
import mitt.WBank.ApplicationLayer.reporting.transactions.TransactionPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

@Module
public class ExtensionModule {

    @Provides
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Named("TransactionResponse")
    Deserializer provideJsonRepositoryG(Gson gson) {
        // Both codecs share the qualifier string, so an injection site gets this pair only when it
        // asks for @Named("TransactionResponse").
        return new GsonDeserializer<>(gson, TransactionResponse.class);
    }

    @Provides
    @Named("TransactionResponse")
    Serializer provideJsonRepositoryH(Gson gson) {
        return new GsonSerializer<>(gson, TransactionResponse.class);
    }

    @Provides
    TransactionPresenter provideSessionGateway(EventSink sink) {
        return new TransactionPresenter(sink);
    }

    @Provides
    TransactionsPresenter provideExtensionAdapter(TransactionPresenter gateway) {
        // Takes the TransactionPresenter bound just above, so the EventSink-backed presenter is
        // the one wrapped by ServerTransactionsPresenter.
        return new ServerTransactionsPresenter(gateway);
    }

    @Provides
    HeaderUpdater provideManager() {
        // Takes no inputs; since the method carries no scope annotation, every request yields a
        // new CachedBearerUpdater.
        return new CachedBearerUpdater();
    }
}
