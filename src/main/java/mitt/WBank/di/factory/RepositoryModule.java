package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.Module;
import dagger.Provides;
import javax.inject.Named;
import mitt.WBank.ApplicationLayer.response.PinVisaCardMethodResponse;
import mitt.WBank.ApplicationLayer.response.BalanceResponse;
import mitt.WBank.ApplicationLayer.Gateways.Accounts.Pin.Query.PinMethodQueryGateway;
import mitt.WBank.ApplicationLayer.Gateways.Accounts.Pin.Query.ServerRequestsGateway;
import mitt.WBank.ApplicationLayer.Gateways.Accounts.Registration.ActivationDataGateway;
import mitt.WBank.ApplicationLayer.Gateways.Accounts.Registration.RegisterInputGateway;
import mitt.WBank.ApplicationLayer.Gateways.Balance.Fetch.BalanceFetchGateway;
import mitt.WBank.ApplicationLayer.Gateways.Balance.Fetch.BalanceGateway;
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

/**
 * Nothing here is scoped, so every request builds a new Gson, presenter, gateway or updater. Each
 * presenter receives the EventSink it is given.
 */
@Module
public class RepositoryModule {

    @Provides
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    PinMethodQueryPresenter provideEventGateway(EventSink sink) {
        return new PinMethodQueryPresenter(sink);
    }

    @Provides
    PinMethodQueryGateway provideEventHandler(PinMethodQueryPresenter gateway) {
        return new ServerRequestsGateway(gateway);
    }

    @Provides
    @Named("TransactionTrace")
    Deserializer<BalanceResponse> provideTransactionTraceDeserializer(Gson gson) {
        return new GsonDeserializer<>(gson, BalanceResponse.class);
    }

    @Provides
    @Named("TransactionTrace")
    Serializer<BalanceResponse> provideTransactionTraceSerializer(Gson gson) {
        return new GsonSerializer<>(gson, BalanceResponse.class);
    }

    @Provides
    ActivationDataPresenter provideSessionGateway(EventSink sink) {
        return new ActivationDataPresenter(sink);
    }

    @Provides
    RegisterInputGateway provideEventHandler(ActivationDataPresenter gateway) {
        return new ActivationDataGateway(gateway);
    }

    @Provides
    @Named("ActivationCode")
    Deserializer<PinVisaCardMethodResponse> provideActivationCodeDeserializer(Gson gson) {
        return new GsonDeserializer<>(gson, PinVisaCardMethodResponse.class);
    }

    @Provides
    @Named("ActivationCode")
    Serializer<PinVisaCardMethodResponse> provideActivationCodeSerializer(Gson gson) {
        return new GsonSerializer<>(gson, PinVisaCardMethodResponse.class);
    }

    @Provides
    BalanceFetchPresenter provideResultGateway(EventSink sink) {
        return new BalanceFetchPresenter(sink);
    }

    @Provides
    BalanceFetchGateway provideEventHandler(BalanceFetchPresenter gateway) {
        return new BalanceGateway(gateway);
    }

    /**
     * This has the same type and target class as the "TransactionTrace" pair. Only the qualifier
     * name tells a consumer which binding it receives.
     */
    @Provides
    @Named("BalanceResponse")
    Deserializer<BalanceResponse> provideBalanceResponseDeserializer(Gson gson) {
        return new GsonDeserializer<>(gson, BalanceResponse.class);
    }

    @Provides
    @Named("BalanceResponse")
    Serializer<BalanceResponse> provideBalanceResponseSerializer(Gson gson) {
        return new GsonSerializer<>(gson, BalanceResponse.class);
    }

    /**
     * Unscoped, so each injection point gets its own CachedBearerUpdater instance.
     */
    @Provides
    HeaderUpdater provideManager() {
        return new CachedBearerUpdater();
    }

}
