/*
 * Declares bindings for the requests, activation and balance features plus shared JSON codecs.
 * Three feature chains share one shape: an EventSink feeds a first object
 * (PinMethodQueryPresenter, CodeSender, accounts BalancePresenter), and that object is wrapped by
 * a second (ServerRequestsPresenter, ActivationDataPresenter, BalanceFetchPresenter). Three
 * qualified Serializer/Deserializer pairs are built from the one Gson binding, each fixed to a
 * single target class. The qualifier alone decides which pair an injection site receives. Every
 * method constructs a new object per call, and none carries a scope annotation.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.Module;
import dagger.Provides;
import javax.inject.Named;
import mitt.WBank.ApplicationLayer.response.PinVisaCardMethodResponse;
import mitt.WBank.ApplicationLayer.response.BalanceResponse;
import mitt.WBank.ApplicationLayer.requests.RequestsPresenter;
import mitt.WBank.ApplicationLayer.requests.ServerRequestsPresenter;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.ApplicationLayer.e.i.b.pinMethodQuery.PinMethodQueryPresenter;
import mitt.WBank.ApplicationLayer.activation3.ActivationDataPresenter;
import mitt.WBank.ApplicationLayer.balance.BalanceFetchPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

@Module
public class RepositoryModule {

    @Provides
    Gson provideGson() {
        // This is the Gson all six codec methods receive; because a new one is made per request,
        // separate codecs may hold different Gson instances.
        return new Gson();
    }

    @Provides
    PinMethodQueryPresenter provideEventGateway(EventSink sink) {
        // The sink given here ends up inside the RequestsPresenter below, since
        // provideEventHandler takes this presenter as its input.
        return new PinMethodQueryPresenter(sink);
    }

    @Provides
    RequestsPresenter provideEventHandler(PinMethodQueryPresenter gateway) {
        return new ServerRequestsPresenter(gateway);
    }

    @Provides
    @Named("TransactionTrace")
    Deserializer provideTransactionTraceDeserializer(Gson gson) {
        // Although named "TransactionTrace", this pair maps BalanceResponse, so anyone asking for
        // the transaction-trace codec gets BalanceResponse JSON handling.
        return new GsonDeserializer<>(gson, BalanceResponse.class);
    }

    @Provides
    @Named("TransactionTrace")
    Serializer provideTransactionTraceSerializer(Gson gson) {
        return new GsonSerializer<>(gson, BalanceResponse.class);
    }

    @Provides
    CodeSender provideSessionGateway(EventSink sink) {
        // This is the EventSink-backed half of the activation chain; provideActivationPresenter
        // consumes it.
        return new CodeSender(sink);
    }

    @Provides
    ActivationPresenter provideActivationPresenter(CodeSender gateway) {
        return new ActivationDataPresenter(gateway);
    }

    @Provides
    @Named("ActivationCode")
    Deserializer provideActivationCodeDeserializer(Gson gson) {
        // The "ActivationCode" pair maps PinVisaCardMethodResponse.
        return new GsonDeserializer<>(gson, PinVisaCardMethodResponse.class);
    }

    @Provides
    @Named("ActivationCode")
    Serializer provideActivationCodeSerializer(Gson gson) {
        return new GsonSerializer<>(gson, PinVisaCardMethodResponse.class);
    }

    /**
     * Two different types share the name BalancePresenter. This one, from accounts.balance, is
     * built on the sink and must be written fully qualified because the import already claims the
     * simple name.
     */
    @Provides
    mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter provideResultGateway(EventSink sink) {
        return new mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter(sink);
    }

    @Provides
    BalancePresenter provideBalancePresenter(mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter gateway) {
        // The imported balance.BalancePresenter is produced here by wrapping the accounts.balance
        // one in a BalanceFetchPresenter.
        return new BalanceFetchPresenter(gateway);
    }

    /**
     * This has the same type as the "TransactionTrace" pair but reads ApplicationSettings, which the
     * CodeSender fed by this pair casts to. Only the qualifier name tells the two pairs apart.
     */
    @Provides
    @Named("BalanceResponse")
    Deserializer provideBalanceResponseDeserializer(Gson gson) {
        return new GsonDeserializer<>(gson, ApplicationSettings.class);
    }

    @Provides
    @Named("BalanceResponse")
    Serializer provideBalanceResponseSerializer(Gson gson) {
        return new GsonSerializer<>(gson, ApplicationSettings.class);
    }

    @Provides
    HeaderUpdater provideManager() {
        // Same construction as ExtensionModule.provideManager: a new CachedBearerUpdater per
        // request.
        return new CachedBearerUpdater();
    }

}
